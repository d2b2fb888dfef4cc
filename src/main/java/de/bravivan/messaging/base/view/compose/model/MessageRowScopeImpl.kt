/*
 * Derives message bubble styling from the single isIncoming flag: incoming rows sit at the start
 * edge with incoming theme colors, outgoing ones at the end.
 */
package de.bravivan.messaging.base.view.compose.model

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppTheme

class MessageRowScopeImpl(
    val isIncoming: Boolean,
) : MessageRowScope {
    /**
     * These getters read AppTheme on each access instead of storing values.
     */
    override val alignment: Alignment.Horizontal
        get() = if (isIncoming) Alignment.Start else Alignment.End
    override val backgroundColor: Color
        get() = if (isIncoming) AppTheme.incomingBubbleBackground else AppTheme.outgoingBubbleBackground
    override val contentColor: Color
        get() = if (isIncoming) AppTheme.incomingBubbleContent else AppTheme.outgoingBubbleContent
}
