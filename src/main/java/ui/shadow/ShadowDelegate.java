/*
 * Abstraction for setting padding and a background drawable and for reporting attachment.
 */
package ui.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowDelegate {

    void setPadding(int left, int top, int right, int bottom);

    void setBackground(Drawable drawable);

    boolean isAttached();
}
