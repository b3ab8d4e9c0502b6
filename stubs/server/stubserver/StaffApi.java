/* The stub server's endpoints for staff, hand-over and roles (J58-J60). */
package stubserver;

final class StaffApi {
    private StaffApi() {
    }

    static void register(StubServer server) {
    }
}
