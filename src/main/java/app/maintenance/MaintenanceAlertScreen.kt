/*
 * Connects a downtime alert view model to the maintenance alert content. The view model's effects
 * are collected as Compose state and passed down, and each event the content emits is sent back to
 * the view model's handleAction.
 */
package app.maintenance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import de.bravivan.messenger.downtime.view.DowntimeAlertEvent
import de.bravivan.messenger.downtime.view.DowntimeAlertViewModel

@Composable
fun MaintenanceAlertScreen(viewModel: DowntimeAlertViewModel) {
    val effects = viewModel.effects.collectAsState().value
    MaintenanceAlertContent(effects) {
        handleAlertAction(viewModel, it)
    }
}

private fun handleAlertAction(viewModel: DowntimeAlertViewModel, event: DowntimeAlertEvent) {
    viewModel.handleAction(event)
}
