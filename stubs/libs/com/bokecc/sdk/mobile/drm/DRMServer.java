// Stand-in for the CC video SDK (com.bokecc.sdk.mobile.drm.DRMServer, vendor AAR, not on Maven
// Central): the local server the SDK's player reads decrypted video from. Here it listens on
// 127.0.0.1 at a free port and reports it; with no encrypted stream to serve, each connection
// gets "404 Not Found".
package com.bokecc.sdk.mobile.drm;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class DRMServer {
    private ServerSocket serverSocket;
    private volatile Socket current;
    private int requestRetryCount;

    /** A second start while running keeps the running server. */
    public synchronized void start() throws IOException {
        if (serverSocket != null && !serverSocket.isClosed()) {
            return;
        }
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        final ServerSocket server = serverSocket;
        Thread thread = new Thread(() -> serve(server), "DRMServer");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(ServerSocket server) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                current = socket;
                OutputStream out = socket.getOutputStream();
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                // closed by stop() or by the client
            } finally {
                current = null;
            }
        }
    }

    /** 0 until started. */
    public int getPort() {
        ServerSocket server = serverSocket;
        return server == null ? 0 : server.getLocalPort();
    }

    public void setRequestRetryCount(int count) {
        requestRetryCount = count;
    }

    public void resetLocalPlay() {
        disconnectCurrentStream();
    }

    public void disconnectCurrentStream() {
        Socket socket = current;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    public synchronized void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
    }
}
