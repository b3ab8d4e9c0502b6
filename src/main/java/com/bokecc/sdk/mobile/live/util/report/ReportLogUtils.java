/*
 * Builds live-room report events and passes them to ReportManager. Each event starts from a base
 * map of business code, user id and app id, then adds an event name, a result code, room and scene
 * fields, and a JSON data string stamped with the send time. Room, app, user and scene values live
 * in shared fields set by setBaseData and reportLogin. startLogin and startConnect stamp the times
 * that join and pusher events subtract to get elapsed time. Heartbeat and play events first
 * resolve the CDN host on a single background thread, then return to a main-looper handler that
 * sends them.
 */
package com.bokecc.sdk.mobile.live.util.report;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.logging.ELog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import com.bokecc.sdk.mobile.live.logging.LogInitializer;
import com.bokecc.sdk.mobile.live.logging.ReportManager;

public class ReportLogUtils {

    /**
     * Log tag for exceptions caught while parsing the login result.
     */
    public final String TAG = ReportLogUtils.class.getSimpleName();

    /**
     * Created lazily by getInstance; the posted runnables call getInstance().reportJoin, so they
     * report through this shared object.
     */
    public static ReportLogUtils instance;

    public String roomId;
    public String userId;
    public String appId;
    /**
     * Number of failed pusher connections seen so far; retryConnect raises it and destroy sets it
     * back to 0.
     */
    public int retryCount;
    /**
     * Epoch millis stamped by startConnect; reportPusher sends now minus this as the elapsed time.
     */
    public long connectTime;
    public String appKey;
    /**
     * Epoch millis stamped by startLogin; reportJoin subtracts it and then resets it to 0, so
     * startLogin is needed before each login to get a real elapsed time.
     */
    public long loginTime;
    public int sceneType;
    // 消息类型由 getIp 传入：1 心跳，3 播放
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is bound to the main looper, so every send here runs on the UI thread
            // whichever thread queued the message. msg.what is the type given to getIp and msg.obj
            // the map it filled; a 2 or any unknown value is dropped without sending.
            switch (msg.what) {
                case 1:
                    ReportManager.getInstance().send((HashMap<String, Object>) msg.obj);
                    break;
                case 2:
                    break;
                case 3:
                    ReportManager.getInstance().send((HashMap<String, Object>) msg.obj);
                    break;
            }
        }
    };
    /**
     * Gate for heartbeat, pusher, play and join events; when false, reportLogin still parses the
     * result and updates the base map, and only its join report is skipped.
     */
    public boolean isReport = true;
    public ExecutorService executor;

    public ReportLogUtils() {
        // One worker thread, so host lookups never run on the main thread, where Android forbids
        // network calls, and they finish in the order they were submitted.
        executor = Executors.newFixedThreadPool(1);
    }

    public static ReportLogUtils getInstance() {
        if (instance == null) {
            instance = new ReportLogUtils();
        }
        return instance;
    }

    public void destroy() {
        roomId = null;
        userId = null;
        appId = null;
        retryCount = 0;
    }

    /**
     * Resolves url to all its addresses on the worker, stores them comma-joined under the node ip
     * key, and hands the map to the handler with type as msg.what. Two addresses give "a,b"; an
     * unknown host leaves the empty array, so the node ip is an empty string and the event is
     * still sent.
     */
    public void getIp(final String url, final HashMap<String, Object> map, final int type) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                String ip = null;
                InetAddress[] addresses = new InetAddress[0];
                try {
                    addresses = InetAddress.getAllByName(url);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < addresses.length; i++) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(addresses[i].getHostAddress());
                }
                ip =sb.toString();
                Message message = handler.obtainMessage(type);
                map.put(Key.NODE_IP, ip);
                message.obj = map;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Call before any report: records the key, then sets up version info, logging and
     * ReportManager with the live-room business code, in that order.
     */
    public void init(String appKey, Application application) {
        this.appKey = appKey;
        Versions.name(application);
        LogInitializer.getInstance().init(application);
        ReportManager.getInstance().init(Business.LIVE_ROOM, appKey);
    }

    /**
     * Posts to the handler, so room id and scene type are read when the runnable runs, not at call
     * time. The heartbeat interval field is always 60, networkType goes out under the player
     * status key and interval under the live start time key. The finished map waits for the cdn
     * lookup before it is sent.
     */
    public void reportHeartbeat(final String cdn, final long blockDuration, final long blockTimes,
                                final int num, final int networkType, final long interval, final String data) {
        if(isReport) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final HashMap map = buildBaseMap();
                    map.put(Key.EVENT, Event.HEARTBEAT);
                    map.put(Key.CODE, 200);
                    map.put(Key.ROOM_ID, roomId);
                    map.put(Key.LIVE_ID, roomId);
                    map.put(Key.CDN, cdn);
                    map.put(Key.HEARTBEAT, 60);
                    map.put(Key.BLOCKDURATION, blockDuration);
                    map.put(Key.BLOCKTIMES, blockTimes);
                    map.put(Key.NUM, num);
                    map.put(Key.NETWORKTYPE, networkType);
                    map.put(Key.INTERVALT, interval);
                    map.put(Key.SCENE_TYPE, sceneType);
                    map.put(Key.DATA, buildDataJson(data));
                    getIp(cdn, map, 1);
                }
            });
        }
    }

    /**
     * Turns the login response into one join event: 200 on success, 403 when msg is exactly the
     * password-error text, and 400 for any other failure. Malformed JSON or a missing key is
     * caught and logged, and then no join is reported.
     */
    public void reportLogin(final String result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty result posts a 400 join here; parsing the same empty string then
                    // throws into the catch, so no second join follows.
                    if (TextUtils.isEmpty(result)) {
                        getInstance().reportJoin(Code.FAIL, "result is null");
                    }
                    final JSONObject jsonobject = new JSONObject(result);
                    final boolean success = jsonobject.getBoolean("success");
                    final String msg = jsonobject.getString("msg");
                    if (success) {
                        // userId must be set before the update below, so that the refreshed base
                        // map, and every later event, carries the viewer id.
                        final JSONObject jsonObject1 = new JSONObject(result);
                        final JSONObject viewer = jsonObject1.getJSONObject("datas").getJSONObject("viewer");
                        userId = viewer.getString("id");
                    }
                    ReportManager.getInstance().update(buildBaseMap());
                    if (!success) {
                        if (msg.equals("密码错误")) {
                            getInstance().reportJoin(Code.PASSWORD_ERROR, msg);
                        } else {
                            getInstance().reportJoin(Code.FAIL, msg);
                        }
                    }else{
                        getInstance().reportJoin(Code.SUCCESS, "");
                    }
                } catch (Exception e) {
                    ELog.e(TAG, String.format("reportLogin Exception:%s", e.toString()));
                }
            }
        });
    }

    /**
     * Reports a 400 join carrying msg; reportJoin posts again, so the send happens one main-loop
     * turn after this runnable.
     */
    public void reportLoginError(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                getInstance().reportJoin(Code.FAIL, msg);
            }
        });
    }

    /**
     * Unlike the other reports, this builds and sends on the caller's thread. For 402 or 400 it
     * first restarts the connect clock and counts a retry, so that event carries the new count and
     * an elapsed time near zero: with retryCount 1, a 402 sends retry 2. The clock and counter
     * change even when isReport is false.
     */
    public void reportPusher(final int state, final String errorMessage) {
        if (state == Code.SOCKET_RECONNECT_FAIL||state == Code.FAIL) {
            startConnect();
            retryConnect();
        }
        if(isReport) {
            final HashMap map = buildBaseMap();
            map.put(Key.EVENT, Event.PUSHER);
            map.put(Key.CODE, state);
            map.put(Key.RETRY, retryCount);
            map.put(Key.DATA, buildDataJson(errorMessage));
            map.put(Key.ELAPSED_TIME, System.currentTimeMillis() - connectTime);
            map.put(Key.ROOM_ID, roomId);
            map.put(Key.LIVE_ID, roomId);
            map.put(Key.SCENE_TYPE, sceneType);
            ReportManager.getInstance().send(map);
        }
    }

    /**
     * The retryCount parameter shadows the field, so the play event carries the caller's count,
     * not the pusher retry count. Like the heartbeat, it is sent only after the cdnAddress lookup
     * on the worker.
     */
    public void reportStartPlay(final int code, final String cdnAddress, final int retryCount, final long spendTime, final String msg) {
        if(isReport) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final HashMap map = buildBaseMap();
                    map.put(Key.EVENT, Event.PLAY);
                    map.put(Key.CODE, code);
                    map.put(Key.CDN, cdnAddress);
                    map.put(Key.RETRY, retryCount);
                    map.put(Key.ELAPSED_TIME, spendTime);
                    map.put(Key.ROOM_ID, roomId);
                    map.put(Key.LIVE_ID, roomId);
                    map.put(Key.DATA, buildDataJson(msg));
                    map.put(Key.SCENE_TYPE, sceneType);
                    getIp(cdnAddress, map, 3);
                }
            });
        }
    }

    public void retryConnect() {
        retryCount++;
    }

    /**
     * Stores room, app and scene, then pushes a fresh base map to ReportManager. Its userId is
     * whatever the last successful login set, or null before one.
     */
    public void setBaseData(String roomId, String appId, int sceneType) {
        this.roomId = roomId;
        this.appId = appId;
        this.sceneType = sceneType;
        ReportManager.getInstance().update(buildBaseMap());
    }

    public void startConnect() {
        connectTime = System.currentTimeMillis();
    }

    public void startLogin() {
        loginTime = System.currentTimeMillis();
    }

    private HashMap<String, Object> buildBaseMap() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(Key.BUSINESS, Business.LIVE_ROOM);
        map.put(Key.USERID, userId);
        map.put(Key.APP_ID, appId);
        return map;
    }

    /**
     * Wraps msg with a send timestamp: "x" gives {"data":"x","time":<now millis>}, while null or
     * empty gives only the time. Returns null only if building the JSON throws.
     */
    private String buildDataJson(String msg) {
        try {
            final JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(msg)) {
                json.put("data", msg);
            }
            json.put(Key.TIME, System.currentTimeMillis());
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posted to the handler even when called from a handler runnable, so it runs after the current
     * message. Elapsed time is now minus loginTime; for example, startLogin at 1000 and a join at
     * 3500 send 2500. loginTime is then reset to 0.
     */
    private void reportJoin(final int state, final String msg) {
        if(isReport) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final HashMap map = buildBaseMap();
                    map.put(Key.EVENT, Event.JOIN);
                    map.put(Key.CODE, state);
                    map.put(Key.ROOM_ID, roomId);
                    map.put(Key.ELAPSED_TIME, System.currentTimeMillis() - loginTime);
                    map.put(Key.SCENE_TYPE, sceneType);
                    map.put(Key.DATA, buildDataJson(msg));
                    ReportManager.getInstance().send(map);
                    loginTime = 0;
                }
            });
        }
    }

    public interface Event {
        String PUSHER = "pusher";
        String PAGE = "page";
        String PLAY = "play";
        String JOIN = "join";
        String HEARTBEAT = "heartbeat";
    }

    // 键
    interface Key {
        /**
         * Wire names of the map keys; several differ from the constant names, such as et for
         * elapsed time, playerstatus for network type and livestarttime for the interval.
         */
        String BUSINESS = "business";
        String USERID = "userid";
        String APP_ID = "appid";
        String EVENT = "event";
        String CODE = "code";
        String ROOM_ID = "roomid";
        String RETRY = "retry";
        String ELAPSED_TIME = "et";
        String CDN = "cdn";
        String LIVE_ID = "liveid";
        String TIME = "time";
        String HEARTBEAT = "heartinter";
        String BLOCKDURATION = "blockduration";
        String BLOCKTIMES = "blocktimes";
        String NETWORKTYPE = "playerstatus";
        String NUM = "num";
        String INTERVALT = "livestarttime";
        String DATA = "data";
        String NODE_IP = "nodeip";
        String SCENE_TYPE = "scene_type";
    }

    public interface Type {
        int LIVE = 0;
        int REPLAY = 1;
    }

    public interface PlayType {
        int AUDIO = 0;
        int VIDEO = 1;
    }

    interface Business {
        String LIVE_ROOM = "2001";
    }

    /**
     * Values sent in the code field; reportPusher treats 400 and 402 as connection failures that
     * restart the connect clock and count a retry.
     */
    public interface Code {
        int SUCCESS = 200;
        int FAIL = 400;
        int PASSWORD_ERROR = 403; // 密码错误
        int SOCKET_DISCONNECTL = 404;
        int SOCKET_FIVE_FAIL = 405;

        int SOCKET_RECONNECT_FAIL = 402;
    }
}
