/*
 * Shows the partner-removal dialog. It takes a fresh argument bundle from the injected
 * BundleProvider and stores the params in it under a fixed key. A new RemovePartnerDialogFragment
 * gets that bundle as its arguments before show() is called. The fragment is then shown on the
 * given FragmentManager under a fixed tag.
 */
package app.report

import androidx.fragment.app.FragmentManager
import app.removepartner.RemovePartnerDialogLauncher
import bundle.BundleProvider
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.removepartner.view.RemovePartnerDialogFragment
import extensions.putValue

internal class RemovePartnerDialogLauncherImpl(private val bundleProvider: BundleProvider) : RemovePartnerDialogLauncher {

    override fun show(params: RemovePartnerDialogParams, fragmentManager: FragmentManager) {
        val arguments = bundleProvider.get()

        arguments.putValue("key_remove_partner_dialog_params", params)

        val fragment = RemovePartnerDialogFragment()
        fragment.arguments = arguments

        fragment.show(fragmentManager, TAG_REMOVE_PARTNER_REQUEST_DIALOG)
    }

    companion object {
        private val TAG_REMOVE_PARTNER_REQUEST_DIALOG = "remove_partner_request_dialog"
    }
}
