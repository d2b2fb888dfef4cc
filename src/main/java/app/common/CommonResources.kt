/*
 * Maps the chat-bubble name onto the main tab's chats drawable.
 */
package app.common

/** Written from its caller (`ui.MatchProfileFabArea`): the chat button's icon. */
object CommonResources {
    val ic_chat_bubble_20: Int = app.R.drawable.ic_main_tab_chats
}
