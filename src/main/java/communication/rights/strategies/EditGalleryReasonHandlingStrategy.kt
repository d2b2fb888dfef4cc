package communication.rights.strategies

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.contract.tracking.core.model.TrackingPath
import app.communication.rights.NotAllowedDialogFactory
import deeplink.EditGalleryDeeplinkFactory

/**
 * Offers the user a path to edit their gallery when a right is denied for gallery reasons.
 */
public class EditGalleryReasonHandlingStrategy(
    private val editGalleryDeeplinkFactory: EditGalleryDeeplinkFactory,
    private val notAllowedReasonGuidanceDialogFactory: NotAllowedDialogFactory
) : CommunicationRightReasonHandlingStrategy {
    public override suspend fun handle(
        context: Context, // Used to handle the guidance dialog
        fragmentHost: FragmentManager, // Unused here, included for uniform call
        navController: NavController, // Unused here, included for uniform call
        path: TrackingPath, // Unused here, included for uniform call
        activity: Activity // Unused here, included for uniform call
    ) {
        // The deeplink is sent only if the user confirms the generic dialog; dismissing it does
        // nothing.
        this.notAllowedReasonGuidanceDialogFactory.createGenericNotAllowedDialog(context) {
            this.editGalleryDeeplinkFactory.create(context).send()
        }.show()
    }
}
