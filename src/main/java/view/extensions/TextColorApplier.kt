/*
 * Sets a TextView's text color by resolving a color resource id through the injected
 * PermissionChecker's getColor.
 */
package view.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import draratia.DrawableProvider
import draratia.PermissionChecker

internal class TextColorApplierImpl(
    private val contextCompatWrapper: PermissionChecker,
    private val resourcesWrapper: DrawableProvider
) {
    fun applyTextColor(textView: TextView, @ColorRes colorId: Int) {
        textView.setTextColor(contextCompatWrapper.getColor(colorId))
    }
}
