/* The stub server's endpoints for training videos, materials and live rooms (J54-J57). */
package stubserver;

final class SchoolApi {
    private SchoolApi() {
    }

    static void register(StubServer server) {
    }
}
