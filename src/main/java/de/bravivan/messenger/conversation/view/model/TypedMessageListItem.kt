/*
 * Contract for list items that get an Int type from a ListItemTypeFactory.
 */
package de.bravivan.messenger.conversation.view.model

import `as`.ListItemTypeFactory

interface TypedMessageListItem {
    fun type(listItemTypeFactory: ListItemTypeFactory): Int
}
