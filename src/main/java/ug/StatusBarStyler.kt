/*
 * Sets the title on the support action bar, when there is one, and on the activity. For a fragment
 * with no activity it does nothing.
 */
package ug

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Sets the title a screen shows in its host's bar. */
object StatusBarStyler {
    fun setTitle(fragment: Fragment, title: String) {
        val activity = fragment.activity ?: return
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
        activity.title = title
    }
}
