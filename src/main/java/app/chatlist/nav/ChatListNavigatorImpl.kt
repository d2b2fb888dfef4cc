/*
 * Implements ChatListNavigator by handing each call to the matching ChatListDirections factory.
 */
package app.chatlist.nav

import app.chatlist.fragment.ChatListDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs

class ChatListNavigatorImpl : ChatListNavigator {
    override fun matchProfileAction(params: MatchProfileParams) =
        ChatListDirections.matchProfileAction(params)

    /**
     * No push tracking data is passed, so the pushTrackingData entry in the bundle is null, even
     * when isFromNotification is true.
     */
    override fun conversationAction(chiffre: String, isFromNotification: Boolean) =
        ChatListDirections.conversationAction(
            conversationArgs = ConversationFragmentArgs(
                chiffre,
                isFromNotification
            ),
            data = null
        )

    override fun chatListAction() = ChatListDirections.chatListAction()

}
