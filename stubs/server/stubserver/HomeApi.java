/* The stub server's endpoints for Home: push registration, notices, to-do list (J09-J12). */
package stubserver;

final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer server) {
    }
}
