/* The stub server's endpoints for contracts (J45-J49). */
package stubserver;

final class ContractApi {
    private ContractApi() {
    }

    static void register(StubServer server) {
    }
}
