/*
 * Exposes the badge layout id as a constant that other modules can use.
 */
package uiresources;

/**
 * Layout resource ids of the design views.
 */
public final class LayoutIds {
    public static final int BADGE_LAYOUT = R.layout.badge_layout;

    private LayoutIds() {
    }
}
