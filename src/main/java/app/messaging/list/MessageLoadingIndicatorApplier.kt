/*
 * Adds an optional load-more entry to a message list. PREPEND puts it first and APPEND puts it
 * last, each in a new list, while NO_ELEMENT returns the input list itself. For [a, b], PREPEND
 * gives [LoadMore, a, b].
 */
package app.messaging.list

import de.bravivan.messaging.base.view.model.MessageListDecorator
import de.bravivan.messaging.base.view.model.MessageLoadingElementPosition
import de.bravivan.messaging.base.view.model.TypedMessageListItem

class MessageLoadingIndicatorApplier {

    fun applyLoadingIndicator(
        typedMessages: List<TypedMessageListItem>,
        appendLoadingIndicator: MessageLoadingElementPosition
    ): List<TypedMessageListItem> {
        return when (appendLoadingIndicator) {
            MessageLoadingElementPosition.PREPEND -> listOf(MessageListDecorator.LoadMore) + typedMessages
            MessageLoadingElementPosition.APPEND -> typedMessages + MessageListDecorator.LoadMore
            MessageLoadingElementPosition.NO_ELEMENT -> typedMessages
        }
    }
}
