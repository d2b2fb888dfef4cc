/*
 * Shows an alert dialog for a denied communication right, with the right's not-allowed reason as
 * its title and a single dismiss button. Of the shared handle parameters, only context is used.
 * The builder comes from the injected DialogBuilderFactory, is configured inside apply, and is
 * then shown with show2.
 */
package communication.rights.strategies

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.designsystem.R
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.tracking.core.model.TrackingPath
import compose.dialog.DialogBuilderFactory

public class CommunicationRightDialogStrategy(private val right: CommunicationRight, private val dlsAlertDialogBuilderProvider: DialogBuilderFactory) : CommunicationRightReasonHandlingStrategy {
    public override suspend fun handle(
        context: Context,
        fragmentHost: FragmentManager,
        navController: NavController, // Unused, included for uniform call
        path: TrackingPath, // Unused, included for uniform call
        activity: Activity // Unused, included for uniform call
    ) {
        this.dlsAlertDialogBuilderProvider.createBuilder(context).apply {
            // A null reason text is replaced by an empty string, so the builder never receives
            // null.
            setTitleText(right.notAllowedReasonText ?: "")
            // The listener ignores which button was pressed and simply dismisses the dialog.
            setNegativeButtonRes(R.string.dialog_dismiss) { dialog, which ->
                dialog.dismiss()
            }
            show2()
        }
    }
}
