/*
 * The Material check box styleable, with indices for its button tint and its theme-color flag.
 */
package app.resources3;

/**
 * Styleable of the tinted check box and the indices of its attributes.
 */
public final class ResourceIds {
    public static final int[] tintCheckBox = com.google.android.material.R.styleable.MaterialCheckBox;
    /**
     * These indices are valid only in a TypedArray obtained with tintCheckBox.
     */
    public static final int tintCheckBoxButtonTint = com.google.android.material.R.styleable.MaterialCheckBox_buttonTint;
    public static final int tintCheckBoxUseMaterialThemeColors =
            com.google.android.material.R.styleable.MaterialCheckBox_useMaterialThemeColors;

    private ResourceIds() {
    }
}
