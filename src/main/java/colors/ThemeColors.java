/*
 * Static wrappers around MaterialColors that read a theme colour attribute from a view and blend
 * two colours.
 */
package colors;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Colours resolved from the theme of a view, and colours layered over each other.
 */
public final class ThemeColors {

    /**
     * Private, so the class can't be instantiated from outside.
     */
    private ThemeColors() {
    }

    public static int getColor(View view, int colorAttr) {
        // Resolves the attribute against the theme of the given view.
        return MaterialColors.getColor(view, colorAttr);
    }

    /**
     * The overlay colour at the given alpha, composited over the background colour.
     */
    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
