package app.logout

import i60.ChatComponent

/**
 * Implemented by the Application: the messaging sheet is injected from the chat graph.
 */
interface MessagingSheetComponentProvider {
    fun messagingSheetComponent(): ChatComponent
}
