/*
 * Turns NavigationEvent2 values into actions on one dialog fragment. The store event reads a
 * translated URI string, wraps the parsed URI in a view intent, starts it from the fragment's
 * context and then dismisses the dialog. The dismiss event only dismisses it.
 */
package app.navigation3

import android.content.Intent
import androidx.fragment.app.DialogFragment
import de.bravivan.contract.translation.domain.Translator
import intent.IntentProvider
import resources.Res
import net.oblafen.UriHelper

class StoreNavigationHandler(
    private val translator: Translator,
    private val intentProvider: IntentProvider,
    private val uriParseWrapper: UriHelper,
    private val dialogFragment: DialogFragment,
) : NavigationHandler {

    private fun dismissDialog() {
        dialogFragment.dismiss()
    }

    private fun openGooglePlayStore() {
        val playStoreUri = translator.getTranslation(Res.string_playStore_uri)
        val intent = intentProvider.createIntent(Intent.ACTION_VIEW, uriParseWrapper.parseUri(playStoreUri))
        // requireContext throws when the fragment has no context, and handleEvent calls this
        // before dismissing the dialog.
        dialogFragment.requireContext().startActivity(intent)
    }

    override fun handleEvent(navigationEvent: NavigationEvent2) {
        when (navigationEvent) {
            is NavigationEvent2.OpenGooglePlayStore -> {
                openGooglePlayStore()
                dismissDialog()
            }
            is NavigationEvent2.Dismiss -> {
                dismissDialog()
            }
        }
    }
}
