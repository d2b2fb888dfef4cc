package extensions

import android.view.View
import androidx.fragment.app.Fragment
import accessibility.ContentContainer

/** What a fragment reads from the screen that hosts it. */
object FragmentArgs {
    /** The view the host screen anchors transient messages to, or null when it names none. */
    fun getAnchorView(fragment: Fragment): View? =
        (fragment.activity as? ContentContainer)?.let { fragment.requireActivity().findViewById(it.getAnchorViewId()) }
}
