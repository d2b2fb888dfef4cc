/*
 * Double-dispatch hook: each row calls back into the view holder factory with itself, so the
 * factory picks the view type by concrete class.
 */
package de.bravivan.messaging.base.view.model

import app.settings.MessageGroupViewHolderFactory

/**
 * A row of the conversation's message list: a message or a decoration between messages. [type] is
 * the row's view type in the recycler list, the layout its view holder factory gives the row.
 */
interface TypedMessageListItem {
    fun type(listItemTypeFactory: MessageGroupViewHolderFactory): Int
}
