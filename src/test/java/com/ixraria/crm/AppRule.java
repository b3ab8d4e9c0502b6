package com.ixraria.crm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.rules.ExternalResource;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixraria.crm.util.SPUserInfo;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.CallApi;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub server for a test and points the app at it through its own setting
 * SP_URL_SETTINGS, the way the user info screen saves it. The device trusts the stub server's
 * certificate, and the JVM's proxy setting leads the upload host the app names to its HTTPS side.
 */
public class AppRule extends ExternalResource {
    private static final ProxySelector DEFAULT_PROXIES = ProxySelector.getDefault();
    public StubServer server;
    private static AppRule instance;

    @Override
    protected void before() throws Exception {
        // ButterKnife re-enables clicks from a post to the main looper, which a test's end drops.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The app keeps its preferences in statics, which outlive a test's application.
        SPUserInfo.sp = null;
        Utils.init(RuntimeEnvironment.getApplication());
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
        server = new StubServer().start();
        instance = this;
        SPUtils.getInstance("SP_URL_SETTINGS").put("SP_URL_SETTINGS", server.baseUrl(), true);
        // The upload hosts: the Qiniu stand-in's setting, and the SOCKS entry of the server's HTTPS
        // side for the host the app names.
        System.setProperty("qiniu.upload.url", "http://127.0.0.1:" + server.port() + "/upload");
        trust(CallApi.CallCenter.keyStore().getPath(), CallApi.CallCenter.PASSWORD);
        InetSocketAddress entry = server.httpsEntry();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("api.bokecs.com".equals(uri.getHost())
                        ? new Proxy(Proxy.Type.SOCKS, entry) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @Override
    protected void after() {
        ProxySelector.setDefault(DEFAULT_PROXIES);
        trust(null, null);
        server.stop();
    }

    /**
     * The device's trusted certificates: the JVM's trust store, which Conscrypt (Robolectric's TLS)
     * copies into its default trust manager once; dropping that copy makes it read the store again.
     */
    private static void trust(String store, String password) {
        if (store == null) {
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
        } else {
            System.setProperty("javax.net.ssl.trustStore", store);
            System.setProperty("javax.net.ssl.trustStorePassword", password);
        }
        try {
            Field cached = Class.forName("org.conscrypt.SSLParametersImpl").getDeclaredField("defaultX509TrustManager");
            cached.setAccessible(true);
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity((Class<Activity>) type, intent).setup();
    }

    /** Opens the activity that the given one started last. */
    public static ActivityController<Activity> next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started from " + from);
        return start(intent);
    }

    /** Runs the main looper until the server's replies have arrived (bounded). */
    public static void settle() {
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the Home grid's item of the given menu id and returns the screen it opens. */
    public static ActivityController<Activity> openMenu(Activity home, int menuId) throws ClassNotFoundException {
        ViewPager pager = home.findViewById(R.id.view_pager);
        for (int page = 0; page < pager.getChildCount(); page++) {
            RecyclerView grid = (RecyclerView) pager.getChildAt(page);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View item = grid.getChildAt(i);
                if (texts(item).contains(menuName(menuId)) && item.isClickable()) {
                    item.performClick();
                    return next(home);
                }
            }
        }
        throw new AssertionError("no menu " + menuId + " on Home: " + texts(pager));
    }

    private static String menuName(int menuId) {
        for (com.google.gson.JsonObject menu : instance.server.store.table("menus")) {
            if (menu.get("id").getAsInt() == menuId) return menu.get("menuName").getAsString();
        }
        throw new AssertionError("no menu " + menuId + " in the seed");
    }

    /** Lays out the view tree as on a 1080x1920 screen, so lists create their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> texts(View view) {
        layout(view.getRootView());
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
