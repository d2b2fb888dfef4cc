/*
 * Colours the status bar of the activity that hosts a fragment.
 */
package ui

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import statusbar.StatusBarUtils

/** Status bar colouring for a fragment's activity, from a colour resource. */
object StatusBarStyler {
    fun applyStatusBarColor(fragment: Fragment, @ColorRes colorRes: Int, lightStatusBar: Boolean) {
        // requireActivity throws if the fragment is not attached, so this must run while it is
        // attached.
        StatusBarUtils.setStatusBarColor(fragment.requireActivity(), colorRes, lightStatusBar)
    }
}
