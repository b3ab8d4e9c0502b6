/* The stub server's endpoints for after-sale cases (J50-J52). */
package stubserver;

final class AfterSaleApi {
    private AfterSaleApi() {
    }

    static void register(StubServer server) {
    }
}
