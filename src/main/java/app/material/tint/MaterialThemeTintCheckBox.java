/*
 * A check box that can tint its button from three theme colors. The constructor applies any
 * explicit button tint from styled attributes and stores a use-theme-colors flag;
 * onAttachedToWindow applies the theme-color tint only when the flag is set and no tint exists
 * yet. That tint list is built lazily and cached per instance.
 */
package app.material.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import app.resources3.AttrResources;
import app.resources3.ResourceIds;
import app.resources3.StyleResources;

import colors.ThemeColors;

import res.StyledResources;

import theme.ThemeOverlay;

public class MaterialThemeTintCheckBox extends AppCompatCheckBox {
    private static final int defaultStyleRes = StyleResources.defaultWidgetStyle;
    private static final int[][] tintStates;
    private ColorStateList materialThemeColorsTintList;
    private boolean useMaterialThemeColors;

    public MaterialThemeTintCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, AttrResources.widgetStyle);
    }

    /**
     * Reads the three colors only on the first call; later calls return the cached list, so theme
     * changes after that are not picked up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeColorsTintList == null) {
            int checkedColor = ThemeColors.getColor(this, AttrResources.checkedColor);
            int uncheckedColor = ThemeColors.getColor(this, AttrResources.uncheckedColor);
            int backgroundColor = ThemeColors.getColor(this, AttrResources.backgroundColor);
            int[][] states = tintStates;
            // One color per state, layered over the background color.
            int[] colors = new int[states.length];
            // Index i here must match row i of tintStates: row 0 uses the checked color at factor
            // 1.0, row 1 the unchecked color at 0.54, rows 2 and 3 the unchecked color at 0.38.
            colors[0] = ThemeColors.layer(backgroundColor, checkedColor, 1.0f);
            colors[1] = ThemeColors.layer(backgroundColor, uncheckedColor, 0.54f);
            colors[2] = ThemeColors.layer(backgroundColor, uncheckedColor, 0.38f);
            colors[3] = ThemeColors.layer(backgroundColor, uncheckedColor, 0.38f);
            materialThemeColorsTintList = new ColorStateList(states, colors);
        }
        return materialThemeColorsTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor stores only the flag, so the theme-color tint is first applied here; a
        // tint already set, such as one from the button-tint attribute, makes this check fail and
        // is kept.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Null removes any tint, including one set from attributes.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialThemeTintCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(ThemeOverlay.wrap(context, attributeSet, defStyleAttr, defaultStyleRes), attributeSet, defStyleAttr);
        // getContext() returns the context handed to super, the ThemeOverlay.wrap result, so
        // attributes resolve against it rather than the raw argument.
        Context context2 = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, ResourceIds.tintCheckBox, defStyleAttr, defaultStyleRes);
        if (attributes.hasValue(ResourceIds.tintCheckBoxButtonTint)) {
            CompoundButtonCompat.setButtonTintList(this, StyledResources.getColorStateList(context2, attributes, ResourceIds.tintCheckBoxButtonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(ResourceIds.tintCheckBoxUseMaterialThemeColors, false);
        attributes.recycle();
    }

    static {
        // enabled/disabled crossed with checked/unchecked
        int[][] states = new int[4][];
        int[] enabledChecked = new int[2];
        enabledChecked[0] = 16842910;
        enabledChecked[1] = 16842912;
        states[0] = enabledChecked;
        // For ColorStateList a negated id means that state must be absent, so the four rows cover
        // each combination of the two ids.
        states[1] = new int[]{16842910, -16842912};
        states[2] = new int[]{-16842910, 16842912};
        states[3] = new int[]{-16842910, -16842912};
        tintStates = states;
    }
}
