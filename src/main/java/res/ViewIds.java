/*
 * Holds four view ids from the soldafen resources: two wheels (matching and analysis) and the text
 * and header containers.
 */
package res;

import soldafen.R;

/**
 * Views of the personality layouts that their bindings look up by id.
 */
public final class ViewIds {
    public static final int matchingWheel = R.id.matchingWheel;
    public static final int textContainer = R.id.textContainer;
    public static final int headerContainer = R.id.headerContainer;
    public static final int analysisWheel = R.id.analysisWheel;

    private ViewIds() {
    }
}
