/* The stub server's endpoints for face-to-face class sign-in (J53). */
package stubserver;

final class ScanApi {
    private ScanApi() {
    }

    static void register(StubServer server) {
    }
}
