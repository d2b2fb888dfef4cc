/*
 * Replays the arguments of one FloatingLikeButton call each time the lambda is invoked. The
 * constructor fixes all fourteen values, including both colors and the click callback, in final
 * fields. Invoke appends the ComposeHandle and Integer passed at call time and returns
 * FloatingLikeButton's result.
 */
package app.likes.ui;

import androidx.compose.ui.d_2;

import functions.Lambda0;

import functions.Lambda2;

import runtime.ComposeHandle;

// Holds the arguments of FloatingLikeButton so the button can be invoked again on recomposition.
public final class NavContentLambda implements Lambda2 {
    public final boolean liked;
    public final boolean enabled;
    public final int count;
    public final boolean animate;
    public final boolean visible;
    public final d_2 modifier;
    /**
     * Both colors are kept as raw long values and forwarded unchanged; no conversion happens here.
     */
    public final long containerColor;
    public final long contentColor;
    public final float size;
    public final String contentDescription;
    public final Lambda0 onClick;
    public final int changed;
    public final int changed1;
    /**
     * Forwarded exactly as captured, so a replay reuses the values from construction.
     */
    public final int defaults;

    public NavContentLambda(boolean liked, boolean enabled, int count, boolean animate, boolean visible, d_2 modifier, long containerColor, long contentColor, float size, String contentDescription, Lambda0 onClick, int changed, int changed1, int defaults) {
        this.liked = liked;
        this.enabled = enabled;
        this.count = count;
        this.animate = animate;
        this.visible = visible;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.size = size;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order differs from LikeButton's and starts with liked rather than count. If
        // obj is not a ComposeHandle or obj2 is not an Integer, the cast throws
        // ClassCastException.
        return FloatingLikeButtonKt.FloatingLikeButton(this.liked, this.enabled, this.count, this.animate, this.visible, this.modifier, this.containerColor, this.contentColor, this.size, this.contentDescription, this.onClick, this.changed, this.changed1, this.defaults, (ComposeHandle) obj, (Integer) obj2);
    }
}
