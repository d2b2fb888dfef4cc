/*
 * Exposes the badge text view's id as a constant.
 */
package uiresources;

/**
 * View ids inside the design layouts.
 */
public final class ViewIds {
    public static final int BADGE_TEXT = R.id.badge_text;

    private ViewIds() {
    }
}
