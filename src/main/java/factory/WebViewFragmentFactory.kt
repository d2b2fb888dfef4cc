package factory

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.bravivan.messenger.matches.view.WebViewFragment

/**
 * Creates the in-app browser fragment for a page and its toolbar title.
 */
class WebViewFragmentFactory {
    fun create(title: String, url: String): Fragment =
        WebViewFragment().apply {
            arguments = bundleOf("title" to title, "buttonUrl" to url)
        }
}
