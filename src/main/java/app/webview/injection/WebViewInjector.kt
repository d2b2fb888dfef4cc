/*
 * Declares injecting a WebViewFragment, with a nested Factory that creates injectors.
 */
package app.webview.injection

import de.bravivan.messenger.matches.view.WebViewFragment

interface WebViewInjector {
    fun inject(webViewFragment: WebViewFragment)

    interface Factory {
        fun create(): WebViewInjector
    }
}
