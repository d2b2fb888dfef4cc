/*
 * Holds an integer resource id; the character limit itself lives in the resources.
 */
package resources;

import soldafen.R;

/**
 * Widest label (in characters) a personality scale shows.
 */
public final class Integers {
    public static final int labelMaxChars = R.integer.personality_label_max_chars;

    private Integers() {
    }
}
