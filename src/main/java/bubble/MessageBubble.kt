package bubble

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * A message's icon above its content bubble, both on the sender's side. Written from its caller
 * (the like message item), with only the parameters it passes.
 */
@Composable
fun MessageBubble(
    content: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    spacing: Dp,
    alignment: Alignment.Horizontal,
) {
    Column(verticalArrangement = Arrangement.spacedBy(spacing), horizontalAlignment = alignment) {
        icon()
        content()
    }
}
