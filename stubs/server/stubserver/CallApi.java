/* The stub server's endpoints for call-center dialing and call records (J28). */
package stubserver;

final class CallApi {
    private CallApi() {
    }

    static void register(StubServer server) {
    }
}
