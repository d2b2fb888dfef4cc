/*
 * Models non-message list entries, a dated separator and a load-more marker, each asking the
 * factory for its own layout type via that type's method.
 */
package de.bravivan.messaging.base.view.model

import app.settings.MessageGroupViewHolderFactory

sealed class MessageListDecorator : TypedMessageListItem {

    data class DateSeparator(val date: String) : MessageListDecorator() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int {
            return listItemTypeFactory.getDateSeparatorLayoutType(this)
        }
    }

    /**
     * An object because it carries no data, so one instance serves every list.
     */
    object LoadMore : MessageListDecorator() {
        override fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int {
            return listItemTypeFactory.getLoadMoreLayoutType(this)
        }
    }
}
