package composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTextStyles
import viewmodel.MessagingSheetViewModel

/**
 * The messaging sheet's header: the name of the partner the message goes to.
 */
@Composable
fun MessagingSheetContent(messagingToolbarViewModel: MessagingSheetViewModel) {
    val toolbar by messagingToolbarViewModel.toolbarState.collectAsState()
    Text(
        text = toolbar.displayName,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = DlsTextStyles.titleBoldStyle(),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}
