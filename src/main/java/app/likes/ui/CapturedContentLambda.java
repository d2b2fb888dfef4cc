/*
 * Replays one fixed set of rendering arguments into ContentRenderer.renderContent each time the
 * content is invoked. The constructor stores every argument in a final field. Invoke adds the two
 * values that arrive only at call time, a ComposeHandle and an Integer, after casting them from
 * Object.
 */
package app.likes.ui;

import text.TextLayoutStyle;

import buttons.core.FabState;

import graphics.FillBrush;

import functions.Lambda2;

import runtime.ComposeHandle;

// Holds the arguments of ContentRenderer.renderContent so the content can be invoked again on recomposition.
public final class CapturedContentLambda implements Lambda2 {
    public final FabState fabState;
    public final boolean showLabel;
    public final boolean expanded;
    public final boolean enabled;
    public final int iconRes;
    public final float width;
    public final float height;
    public final String label;
    public final TextLayoutStyle textStyle;
    public final FillBrush brush;
    public final float elevation;
    /**
     * Passed to renderContent exactly as captured, so every replay uses the value from
     * construction and not one recomputed for the new call.
     */
    public final int changed;
    public final int defaults;

    public CapturedContentLambda(FabState fabState, boolean showLabel, boolean expanded, boolean enabled, int iconRes, float width, float height, String label, TextLayoutStyle textStyle, FillBrush brush, float elevation, int changed, int defaults) {
        this.fabState = fabState;
        this.showLabel = showLabel;
        this.expanded = expanded;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.width = width;
        this.height = height;
        this.label = label;
        this.textStyle = textStyle;
        this.brush = brush;
        this.elevation = elevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not a ComposeHandle or the second is not an Integer, the cast
        // throws ClassCastException before rendering starts.
        return ContentRenderer.renderContent(this.fabState, this.showLabel, this.expanded, this.enabled, this.iconRes, this.width, this.height, this.label, this.textStyle, this.brush, this.elevation, this.changed, this.defaults, (ComposeHandle) obj, (Integer) obj2);
    }
}
