/*
 * Renders a smile message as a single tinted icon inside the shared MessageRow, forwarding only
 * long presses, with no tap handler.
 */
package messaging.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging.R

@Composable
fun SmileMessageItem(
    item: MessageListItem.Smile,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit
) {
    // The icon has a null description, so it carries no spoken label of its own.
    MessageRow(
        modifier = modifier,
        messageContent = {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_smile),
                contentDescription = null,
                modifier = Modifier.size(smileSize),
                tint = contentColor
            )
        },
        messageItem = item,
        onLongClick = onLongClick
    )
}

/**
 * Fixed square size for the smile icon.
 */
private val smileSize = 32.dp
