/*
 * The stub server's endpoints for call-center dialing and call records, and the call-center
 * service's dialer socket (wss://service.example/websocket/<token>, "/" in the token sent as "$"):
 * a TLS websocket server on 127.0.0.1 reached through a SOCKS entry, which a JVM proxy setting
 * points the host service.example at. A call placed through the call center pushes the customer's
 * name and number, AES-encrypted as the app's envelope, to the caller's open dialers. The key store
 * and the SOCKS entry also serve the stub server's HTTPS side (the upload host the app names).
 */
package stubserver;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CallApi {
    private static final Map<Store, CallCenter> CENTERS = new ConcurrentHashMap<>();

    private CallApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        CallCenter center = new CallCenter(store);
        CENTERS.put(store, center);
        // The call center rings the staff's dialer with the customer to call.
        server.route("/telemarketing/user/call_center", call -> {
            String phone = call.str("phone");
            JsonObject customer = store.find("customers", "phone", phone);
            JsonObject push = new JsonObject();
            push.addProperty("name", customer == null ? "" : customer.get("name").getAsString());
            push.addProperty("phone", phone);
            center.push(call.user.id(), Crypto.encrypt(push.toString()));
            return null;
        });
        // One call of the device's call log: start (millis) and talk time (seconds).
        server.route("/telemarketing/user/add_user_phone_record", call -> {
            String phone = call.str("phone");
            long start = Long.parseLong(call.str("createDate"));
            long talk = Long.parseLong(call.str("talkTime"));
            JsonObject customer = store.find("customers", "phone", phone);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            JsonObject row = new JsonObject();
            row.addProperty("userId", customer == null ? 0 : customer.get("id").getAsInt());
            row.addProperty("staffId", call.user.id());
            row.addProperty("phone", phone);
            row.addProperty("name", customer == null ? "" : customer.get("name").getAsString());
            row.addProperty("createDate", format.format(new Date()));
            row.addProperty("startDate", format.format(new Date(start)));
            row.addProperty("endDate", format.format(new Date(start + talk * 1000)));
            row.addProperty("talkTime", String.valueOf(talk));
            row.addProperty("operateUser", call.user.row.get("trueName").getAsString());
            row.addProperty("callOperationType", call.num("callOperationType", 0));
            store.insert("phoneRecords", "id", row);
            return null;
        });
    }

    /** The call-center service of the given server. */
    public static CallCenter callCenter(StubServer server) {
        return CENTERS.get(server.store);
    }

    /** The dialer socket service; started on demand, as it needs a certificate made by keytool. */
    public static final class CallCenter {
        public static final String HOST = "service.example";
        public static final String PASSWORD = "changeit";
        private static File keyStore;
        private final Store store;
        private final Map<WebSocket, Integer> dialers = new ConcurrentHashMap<>();
        private WebSocketServer sockets;
        private ServerSocket entry;

        CallCenter(Store store) {
            this.store = store;
        }

        /** A PKCS12 store with a key and certificate for HOST and the upload host, made once per run. */
        public static synchronized File keyStore() throws IOException, InterruptedException {
            if (keyStore == null) {
                File file = File.createTempFile("callcenter", ".p12");
                file.delete();
                file.deleteOnExit();
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                        "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST + ",dns:api.bokecs.com", "-storetype", "PKCS12",
                        "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                        .inheritIO().start();
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
                keyStore = file;
            }
            return keyStore;
        }

        /** A TLS server context with the key store's key and certificate. */
        static SSLContext tls() throws Exception {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore())) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            return tls;
        }

        /** Starts the service and returns the address of its SOCKS entry. */
        public synchronized InetSocketAddress start() throws Exception {
            if (entry != null) return (InetSocketAddress) entry.getLocalSocketAddress();
            CountDownLatch started = new CountDownLatch(1);
            sockets = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
                @Override
                public void onOpen(WebSocket conn, ClientHandshake handshake) {
                    String path = handshake.getResourceDescriptor();
                    String token = path.substring(path.lastIndexOf('/') + 1).replace("$", "/");
                    Store.User user = store.userOfToken("Bearer " + token);
                    if (user == null) {
                        conn.close(1008, "登录失效");
                    } else {
                        dialers.put(conn, user.id());
                    }
                }

                @Override
                public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                    dialers.remove(conn);
                }

                @Override
                public void onMessage(WebSocket conn, String message) {
                }

                @Override
                public void onError(WebSocket conn, Exception ex) {
                }

                @Override
                public void onStart() {
                    started.countDown();
                }
            };
            sockets.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls()));
            sockets.setReuseAddr(true);
            sockets.start();
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("call center did not start");
            entry = entry(sockets.getPort());
            return (InetSocketAddress) entry.getLocalSocketAddress();
        }

        /** A SOCKS entry on 127.0.0.1 that leads to the given local port. */
        static ServerSocket entry(int port) throws IOException {
            ServerSocket entry = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (!entry.isClosed()) {
                    try {
                        Socket client = entry.accept();
                        thread(() -> socks(client, port));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "socks entry");
            accept.setDaemon(true);
            accept.start();
            return entry;
        }

        public synchronized void stop() throws Exception {
            if (entry == null) return;
            entry.close();
            sockets.stop(1000);
            entry = null;
        }

        /** How many dialers of the staff member are connected. */
        public int dialers(int userId) {
            int n = 0;
            for (Integer id : dialers.values()) if (id == userId) n++;
            return n;
        }

        void push(int userId, String message) {
            for (Map.Entry<WebSocket, Integer> dialer : new HashMap<>(dialers).entrySet()) {
                if (dialer.getValue() == userId) dialer.getKey().send(message);
            }
        }

        /** SOCKS5 without authentication: whatever address is asked for leads to the given port. */
        private static void socks(Socket client, int port) {
            try (Socket in = client; Socket service = new Socket("127.0.0.1", port)) {
                DataInputStream read = new DataInputStream(in.getInputStream());
                OutputStream write = in.getOutputStream();
                read.readUnsignedByte();
                read.readFully(new byte[read.readUnsignedByte()]);
                write.write(new byte[]{5, 0});
                byte[] request = new byte[4];
                read.readFully(request);
                int length = request[3] == 3 ? read.readUnsignedByte() : request[3] == 4 ? 16 : 4;
                read.readFully(new byte[length + 2]);
                write.write(new byte[]{5, 0, 0, 1, 127, 0, 0, 1, 0, 0});
                thread(() -> pipe(service, in));
                pipe(in, service);
            } catch (IOException e) {
                // the client went away
            }
        }

        private static void pipe(Socket from, Socket to) {
            byte[] buffer = new byte[8192];
            try {
                InputStream in = from.getInputStream();
                for (int n; (n = in.read(buffer)) > 0; ) to.getOutputStream().write(buffer, 0, n);
                to.shutdownOutput();
            } catch (IOException e) {
                // either side closed
            }
        }

        private static void thread(Runnable run) {
            Thread thread = new Thread(run, "socks relay");
            thread.setDaemon(true);
            thread.start();
        }
    }
}
