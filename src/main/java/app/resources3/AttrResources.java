/*
 * Theme attribute ids that the tinted check box resolves: appcompat's check box style, and
 * Material's secondary, on-surface and surface colors.
 */
package app.resources3;

/**
 * Theme attributes the tinted check box reads.
 */
public final class AttrResources {
    public static final int widgetStyle = androidx.appcompat.R.attr.checkboxStyle;
    public static final int checkedColor = com.google.android.material.R.attr.colorSecondary;
    public static final int uncheckedColor = com.google.android.material.R.attr.colorOnSurface;
    public static final int backgroundColor = com.google.android.material.R.attr.colorSurface;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private AttrResources() {
    }
}
