/*
 * Exposes the removal icon's drawable id for the chat list's code.
 */
package chat.resources

/**
 * Drawables of the chat list.
 */
object ChatListDrawables {
    val removeIcon = R.drawable.ic_chat_list_remove
}
