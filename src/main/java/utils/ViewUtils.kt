/*
 * setVisible treats null like false and hides with GONE, so no space remains.
 */
package utils

import android.view.View

/** Small view helpers. */
object ViewUtils {
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
