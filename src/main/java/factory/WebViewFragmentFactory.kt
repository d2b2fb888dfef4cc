/*
 * Sets the arguments at creation, so the fragment can be recreated from them.
 */
package factory

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.bravivan.messenger.matches.view.WebViewFragment

/**
 * Creates the in-app browser page for a title and a URL.
 */
class WebViewFragmentFactory {
    /**
     * The URL goes under buttonUrl, the key the fragment has to read.
     */
    fun create(title: String, url: String): Fragment =
        WebViewFragment().apply { arguments = bundleOf("title" to title, "buttonUrl" to url) }
}
