package de.bravivan.messaging.base.view.model

/**
 * A row of the conversation's message list: a message or a decoration between messages.
 */
interface TypedMessageListItem
