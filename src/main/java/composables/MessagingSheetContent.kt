/*
 * Shows the partner toolbar from the view model's state and redraws it whenever that state
 * changes.
 */
package composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import messaging.compose.MessagingToolbar
import viewmodel.MessagingSheetViewModel

/**
 * The messaging sheet's header: the toolbar of the partner the message goes to.
 */
@Composable
fun MessagingSheetContent(messagingToolbarViewModel: MessagingSheetViewModel) {
    // collectAsState starts from the StateFlow's current value, so the toolbar has content on the
    // first frame and then follows each update.
    val toolbar by messagingToolbarViewModel.toolbarState.collectAsState()
    MessagingToolbar(toolbar, Modifier.padding(vertical = 8.dp))
}
