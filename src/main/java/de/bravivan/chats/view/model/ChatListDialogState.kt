/*
 * Wrapper around the dialog shown, NoDialog by default.
 */
package de.bravivan.chats.view.model

data class ChatListDialogState(
    val currentDialog: ChatListDialogs = ChatListDialogs.NoDialog,
)
