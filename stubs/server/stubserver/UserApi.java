/* The stub server's endpoints for user menu: logout, profile and version, password, feedback, about (J04-J08). */
package stubserver;

final class UserApi {
    private UserApi() {
    }

    static void register(StubServer server) {
    }
}
