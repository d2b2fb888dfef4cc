/*
 * Gives read and write access to one Drawable through a getter and setter pair.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
