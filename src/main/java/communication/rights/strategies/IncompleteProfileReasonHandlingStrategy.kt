/*
 * Responds to an incomplete profile in one of two ways, chosen on every call by the new-nudges use
 * case. One way navigates straight to the incomplete-profile destination. The other shows a
 * not-allowed dialog whose action navigates to profile guidance. Both routes use the passed
 * navigation controller, with destination ids from NavActionIdProvider and arguments built by
 * BundleProvider.
 */
package communication.rights.strategies

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import app.launch.NavActionIdProvider
import app.communication.rights.NotAllowedDialogFactory
import bundle.BundleProvider

public class IncompleteProfileReasonHandlingStrategy(
    private val notAllowedReasonGuidanceDialogFactory: NotAllowedDialogFactory,
    private val navActionIdProvider: NavActionIdProvider,
    private val bundleProvider: BundleProvider,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase
) : CommunicationRightReasonHandlingStrategy {
    public override suspend fun handle(
        context: Context,
        fragmentHost: FragmentManager, // Unused, included for uniform call
        navController: NavController,
        path: TrackingPath,
        activity: Activity // Unused, included for uniform call
    ) {
        if (newNudgesEnabledUseCase.invoke()) {
            // The tracking path and the ACTIVE layer type travel as navigation arguments under the
            // keys path and layerType.
            navController.navigate(this.navActionIdProvider.incompleteProfileActionId(), this.bundleProvider("path" to path, "layerType" to IncompleteProfileLayerType.ACTIVE))
        } else {
            this.notAllowedReasonGuidanceDialogFactory.createNotAllowedDialog(context, path) {
                // Passed as a lambda, so this navigation happens only if the dialog factory
                // invokes it; showBottomNav is sent as false.
                navController.navigate(navActionIdProvider.profileGuidanceActionId(), bundleProvider("showBottomNav" to false))
            }.show()
        }
    }
}
