/* The stub server's endpoints for sale orders and placing orders (J29-J36). */
package stubserver;

final class OrderApi {
    private OrderApi() {
    }

    static void register(StubServer server) {
    }
}
