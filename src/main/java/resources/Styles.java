package resources;

import soldafen.R;

/**
 * The personality scale's axis label and the style of the premium button under a trait group.
 */
public final class Styles {
    public static final int axisStyle = R.string.personality_axis_label;
    public static final int premiumButtonStyle = R.style.PersonalityPremiumButton;

    private Styles() {
    }
}
