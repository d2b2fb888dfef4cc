/*
 * Replays the arguments of one LikeButton call each time the lambda is invoked. The constructor
 * fixes all fourteen values, including the modifier and the click callback, in final fields.
 * Invoke appends the ComposeHandle and Integer that the caller passes and returns whatever
 * LikeButton returns.
 */
package app.likes.ui;

import androidx.compose.ui.d_2;

import dls.buttons.DlsButtonSkin;

import dls.buttons.IconButtonConfig;

import functions.Lambda0;

import functions.Lambda2;

import runtime.ComposeHandle;

// Holds the arguments of LikeButton so the button can be invoked again on recomposition.
public final class ListContentLambda implements Lambda2 {
    public final int count;
    public final boolean liked;
    public final boolean enabled;
    public final boolean loading;
    public final IconButtonConfig iconConfig;
    public final DlsButtonSkin skin;
    public final d_2 modifier;
    public final boolean showCount;
    public final boolean animate;
    public final float size;
    /**
     * Stored by reference and handed to LikeButton on every replay, so each invocation passes the
     * same callback object.
     */
    public final Lambda0 onClick;
    public final int changed;
    /**
     * Forwarded as captured, together with changed and defaults, in the positions LikeButton takes
     * them, so their order in the call must match LikeButton's parameter list.
     */
    public final int changed1;
    public final int defaults;

    public ListContentLambda(int count, boolean liked, boolean enabled, boolean loading, IconButtonConfig iconConfig, DlsButtonSkin skin, d_2 modifier, boolean showCount, boolean animate, float size, Lambda0 onClick, int changed, int changed1, int defaults) {
        this.count = count;
        this.liked = liked;
        this.enabled = enabled;
        this.loading = loading;
        this.iconConfig = iconConfig;
        this.skin = skin;
        this.modifier = modifier;
        this.showCount = showCount;
        this.animate = animate;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If obj is not a ComposeHandle or obj2 is not an Integer, the cast throws
        // ClassCastException.
        return LikeButtonKt.LikeButton(this.count, this.liked, this.enabled, this.loading, this.iconConfig, this.skin, this.modifier, this.showCount, this.animate, this.size, this.onClick, this.changed, this.changed1, this.defaults, (ComposeHandle) obj, (Integer) obj2);
    }
}
