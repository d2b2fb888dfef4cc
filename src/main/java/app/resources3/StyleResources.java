/*
 * Material's default check box style id, held in a class that cannot be instantiated.
 */
package app.resources3;

/**
 * Default widget styles.
 */
public final class StyleResources {
    public static final int defaultWidgetStyle =
            com.google.android.material.R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

    private StyleResources() {
    }
}
