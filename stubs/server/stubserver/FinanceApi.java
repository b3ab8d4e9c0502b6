/* The stub server's endpoints for finance postings and receipts (J42-J44). */
package stubserver;

final class FinanceApi {
    private FinanceApi() {
    }

    static void register(StubServer server) {
    }
}
