/*
 * Holds ids of five layouts from the soldafen resources: the personality analysis fragment, the
 * trait group header and text content, and the two scale layouts.
 */
package res;

import soldafen.R;

/**
 * Layouts the personality bindings include.
 */
public final class Layouts {
    public static final int fragment_personality_analysis = R.layout.fragment_personality_analysis;
    public static final int personality_trait_group_header = R.layout.personality_trait_group_header;
    public static final int personality_trait_group_text_content = R.layout.personality_trait_group_text_content;
    public static final int scala = R.layout.scala;
    public static final int scale_view = R.layout.scale_view;

    private Layouts() {
    }
}
