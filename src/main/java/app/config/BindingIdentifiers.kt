/*
 * Names the web view fragment's layout from the shared resources module.
 */
package app.config

import resources.R

/**
 * Layouts inflated through data binding by the shell's pages.
 */
object BindingIdentifiers {
    val webViewLayout: Int = R.layout.fragment_web_view
}
