/*
 * Names which dialog the chat list shows, with NoDialog meaning none.
 */
package de.bravivan.chats.view.model

enum class ChatListDialogs {
    NoDialog,
    PushGuidanceDialog
}
