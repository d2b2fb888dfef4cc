/*
 * Returns when a fragment tagged with the dialog's TAG already exists, so repeated calls show at
 * most one layer per fragment manager. Otherwise it packs the params into arguments and shows a
 * new dialog.
 */
package yourchoice

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import de.bravivan.contract.yourchoice.model.YourChoiceLayerFlowParams

/**
 * Shows the "your choice" layer once at a time on the given fragment manager.
 */
class YourChoiceLayerDialogLauncher : YourChoiceLayerLauncher {
    override fun launch(params: YourChoiceLayerFlowParams, fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(YourChoiceDialogFragment.TAG) != null) return
        YourChoiceDialogFragment().apply {
            // The keys match those the dialog reads; the paywall origin goes in under
            // PAYWALL_ORIGIN_KEY so it can be sent back with the result.
            arguments = bundleOf(
                YourChoiceDialogFragment.ARG_TITLE to params.layerTitle,
                YourChoiceDialogFragment.ARG_DISCOUNT_PREFIX to params.discountAmountPrefix,
                YourChoiceDialogFragment.ARG_DISCOUNT_POSTFIX to params.discountAmountPostfix,
                YourChoiceDialogFragment.PAYWALL_ORIGIN_KEY to params.paywallOrigin
            )
        }.show(fragmentManager, YourChoiceDialogFragment.TAG)
    }
}
