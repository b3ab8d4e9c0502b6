/* The stub server's endpoints for customer file, follow-ups and customer control lists (J20-J27). */
package stubserver;

final class CustomerControlApi {
    private CustomerControlApi() {
    }

    static void register(StubServer server) {
    }
}
