/*
 * Holds one style id, taken from the soldafen resources' R.
 */
package res;

import soldafen.R;

/**
 * Text appearance of the matching wheel's value.
 */
public final class Styles {
    public static final int wheelValueText = R.style.PersonalityWheelValueText;

    private Styles() {
    }
}
