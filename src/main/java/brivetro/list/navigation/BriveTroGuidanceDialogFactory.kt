/*
 * Supplies a Dialog built for a context and tracking path, given separate callbacks for the
 * positive and negative outcomes.
 */
package brivetro.list.navigation

import android.app.Dialog
import android.content.Context

import de.bravivan.contract.tracking.core.model.TrackingPath

interface BriveTroGuidanceDialogFactory {
    fun createDialog(
        context: Context,
        trackingPath: TrackingPath,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ): Dialog
}
