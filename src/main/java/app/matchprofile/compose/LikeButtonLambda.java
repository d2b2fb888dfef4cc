/*
 * Captures every argument of a LikeButtonComposables.LikeButton call in final fields, so the call
 * can be replayed later through the two-argument invoke. invoke forwards the stored values plus
 * the two runtime arguments it receives, so each replay uses the same captured inputs.
 */
package app.matchprofile.compose;

import androidx.compose.ui.Modifier;

import de.bravivan.matchprofile.view.model.LikeButtonState;

public final class LikeButtonLambda implements bz.p_2 {
    public final String $label;
    public final String $description;
    public final LikeButtonState $state;
    public final Modifier $modifier;
    public final int $count;
    public final boolean $enabled;
    public final bz.a_2 $onClick;
    public final bz.a_2 $onLongClick;
    public final bz.l_2 $colors;
    public final boolean $visible;
    public final boolean $animated;
    public final boolean $checked;
    public final bz.q_2 $content;
    public final int $width;
    public final int $height;
    public final int $padding;

    /**
     * LikeButton expects the constructor order, not the field declaration order: onClick, then
     * colors, then onLongClick, then checked, animated and visible.
     */
    public LikeButtonLambda(String label, String description, LikeButtonState state, Modifier modifier, int count, boolean enabled, bz.a_2 onClick, bz.l_2 colors, bz.a_2 onLongClick, boolean checked, boolean animated, boolean visible, bz.q_2 content, int width, int height, int padding) {
        this.$label = label;
        this.$description = description;
        this.$state = state;
        this.$modifier = modifier;
        this.$count = count;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$colors = colors;
        this.$onLongClick = onLongClick;
        this.$checked = checked;
        this.$animated = animated;
        this.$visible = visible;
        this.$content = content;
        this.$width = width;
        this.$height = height;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer: it is cast and unboxed, so any other
        // value throws ClassCastException or NullPointerException.
        return LikeButtonComposables.LikeButton(this.$label, this.$description, this.$state, this.$modifier, this.$count, this.$enabled, this.$onClick, this.$colors, this.$onLongClick, this.$checked, this.$animated, this.$visible, this.$content, this.$width, this.$height, this.$padding, (a0.m_2) obj, ((Integer) obj2).intValue());
    }
}
