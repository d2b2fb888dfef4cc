/*
 * Implements the launcher with two dialogs shown through a FragmentManager. The app rating intro
 * dialog is shown on every call. The layer dialog carries its origin in its arguments bundle, and
 * it is skipped when a dialog registered under the same tag is already showing.
 */
package dorderia

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.AppRatingIntroDialog
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import dorderia.launch.DordeRiaLauncher
import ucratinglayer.DordeRiaLayerDialogWithOrigin

class DordeRiaLayerDisplay : DordeRiaLauncher {
    override fun showAppRatingDialog(fragmentManager: FragmentManager, tag: String) {
        AppRatingIntroDialog().show(fragmentManager, tag)
    }

    override fun showDordeRiaDialog(
        dordeRiaLayerOrigin: DordeRiaLayerOrigin,
        fragmentManager: FragmentManager,
        tag: String,
    ) {
        // Do not show the layer a second time while a dialog with this tag is visible
        val fragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment
        // A fragment under the tag that is not a DialogFragment, or whose dialog is null or
        // hidden, does not block a new dialog.
        if (fragment?.dialog?.isShowing == true) {
            return
        }

        DordeRiaLayerDialogWithOrigin().apply {
            // The FragmentManager keeps arguments when it recreates the fragment, so the origin
            // outlives a configuration change. bundleOf throws IllegalArgumentException for a
            // value type a Bundle cannot hold.
            arguments = bundleOf(
                "UC_RATING_LAYER_ORIGIN_ARGS_KEY" to dordeRiaLayerOrigin,
            )
        }.show(fragmentManager, tag)
    }
}
