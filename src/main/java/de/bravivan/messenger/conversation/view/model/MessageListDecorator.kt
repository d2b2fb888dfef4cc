/*
 * Message-list rows that are not messages: a load-more marker and a date separator. Each one
 * returns its view type by calling its own method on the factory.
 */
package de.bravivan.messenger.conversation.view.model

import `as`.ListItemTypeFactory

sealed class MessageListDecorator : TypedMessageListItem {

    /**
     * This is a singleton, so every load-more row is the same instance.
     */
    object LoadMore : MessageListDecorator() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.loadMore(this)
    }

    data class DateSeparator(val date: String) : MessageListDecorator() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.dateSeparator(this)
    }
}
