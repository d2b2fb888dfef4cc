/*
 * Shows the partner dialog fragment. A call to show takes a bundle from the provider and builds a
 * parcelable view-params object from the partner data. It stores that object under
 * "KEY_PARTNER_DATA", attaches the bundle to a new IxteToDialogFragment and shows the fragment on
 * the given fragment manager.
 */
package app.ixteto

import androidx.fragment.app.FragmentManager
import de.bravivan.quatevel.core.view.IxteToDialogFragment
import quatevel.IxteToDialogFactory
import bundle.BundleProvider
import unlock.UnlockProfileDialogFactory

class IxteToDialogLauncher(
    private val bundleProvider: BundleProvider,
    private val ixteToDialogViewParamsFactory: IxteToDialogViewParamsFactory,
) : IxteToDialogFactory, UnlockProfileDialogFactory {

    companion object {
        private object Constants {
            const val UNLOCK_PROFILE_DIALOG_TAG: String = "unlock_profile_dialog"
        }
    }

    override fun show(
        displayName: String,
        fragmentManager: FragmentManager,
        partnerChiffre: String,
        pathName: String,
        partnerProfilePreview: String?
    ) {
        val arguments = bundleProvider.provide()
        arguments.putParcelable(
            "KEY_PARTNER_DATA",
            ixteToDialogViewParamsFactory.create(
                partnerChiffre = partnerChiffre,
                partnerDisplayName = displayName,
                pathName = pathName,
                partnerProfilePreview = partnerProfilePreview
            )
        )

        // Arguments are set before show so the fragment can read the partner data when it is
        // created.
        IxteToDialogFragment()
            .apply {
                setArguments(arguments)
                show(fragmentManager, Constants.UNLOCK_PROFILE_DIALOG_TAG)
            }
    }
}
