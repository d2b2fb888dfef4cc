/*
 * Aliases resource ids for the personality scale and sign-up choice; axisStyle holds a string id
 * while the other two hold style ids.
 */
package resources;

import soldafen.R;

/**
 * The personality scale's axis label, the style of the premium button under a trait group and
 * the sign-up method choice's legal text.
 */
public final class Styles {
    public static final int axisStyle = R.string.personality_axis_label;
    public static final int premiumButtonStyle = R.style.PersonalityPremiumButton;
    /** The legal text's appearance on the sign-up method choice. */
    public static final int legalText = R.style.legal_text_appearance;

    private Styles() {
    }
}
