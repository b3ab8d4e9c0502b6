/*
 * Holds two int id constants, for a navigation-bar view and a status-bar view.
 */
package unnamed;

public final class ImmersionIds {
    public static final int immersion_navigation_bar_view = 0x7f090265;
    public static final int immersion_status_bar_view = 0x7f090266;
}
