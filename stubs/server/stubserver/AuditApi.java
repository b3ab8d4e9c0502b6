/* The stub server's endpoints for order audits, inspection and abnormal orders (J37-J41). */
package stubserver;

final class AuditApi {
    private AuditApi() {
    }

    static void register(StubServer server) {
    }
}
