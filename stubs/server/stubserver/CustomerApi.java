/* The stub server's endpoints for customer entry, search and the high seas (J13-J19). */
package stubserver;

final class CustomerApi {
    private CustomerApi() {
    }

    static void register(StubServer server) {
    }
}
