/*
 * Turns SoldaFenEvent values into UI actions for the hosting activity. handleEvent dispatches each
 * event: the two screen events build a fragment from their factory and swap it into the shared
 * container through showFragment. The rating event opens the DordeRia dialog, and the error event
 * shows a toast and closes the activity. The caller passes in the FragmentManager and the Activity
 * on every call, so the navigator holds no screen state.
 */
package soldafen

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.soldafen.module.PartnerAnalysisFragmentFactory
import app.soldafen.module.PictureAnalysisFragmentFactory
import app.toast.ToastFactory
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import matching.personality.PartnerSoldaFenParams
import resources.ContainerIds
import resources.PersonalityStyleIds
import dorderia.launch.DordeRiaLauncher

class SoldaFenNavigator(
    private val soldaFenPartnerMatchingFragmentFactory: PartnerAnalysisFragmentFactory,
    private val mySoldaFenFragmentFactory: PictureAnalysisFragmentFactory,
    private val toastFactory: ToastFactory,
    private val ratingManager: DordeRiaLauncher
) {

    private fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        // replace removes whatever fragment is in the container, and no back-stack entry is added,
        // so Back does not return to it; commit runs the transaction asynchronously.
        fragmentManager.beginTransaction()
            .replace(ContainerIds.fragmentContainer, fragment)
            .commit()
    }

    private fun showMySoldaFen(
        fragmentManager: FragmentManager,
        myPictureUrl: String
    ) {
        showFragment(
            fragmentManager,
            mySoldaFenFragmentFactory.createFragment(
                url = myPictureUrl
            )
        )
    }

    private fun showPartnerSoldaFen(
        fragmentManager: FragmentManager,
        params: PartnerSoldaFenParams,
        trackingPath: TrackingPath?
    ) {
        showFragment(
            fragmentManager,
            soldaFenPartnerMatchingFragmentFactory.createFragment(
                params = params,
                path = trackingPath
            )
        )
    }

    fun handleEvent(
        fragmentManager: FragmentManager,
        event: SoldaFenEvent,
        activity: Activity
    ) {
        when (event) {
            is SoldaFenEvent.OpenPartnerSoldaFen -> showPartnerSoldaFen(fragmentManager, event.params, event.trackingPath)
            is SoldaFenEvent.OpenMySoldaFen -> showMySoldaFen(fragmentManager, event.myPictureUrl)
            SoldaFenEvent.OpenRatingLayer -> {
                ratingManager.showDordeRiaDialog(DordeRiaLayerOrigin.MATCHING_SCREEN, fragmentManager)
            }
            SoldaFenEvent.CloseWithError -> {
                // The toast is shown before finish so that the error message stays visible after
                // the screen closes.
                toastFactory.makeToastFromResource(activity, PersonalityStyleIds.errorMessage, 0).show()
                activity.finish()
            }
        }
    }
}
