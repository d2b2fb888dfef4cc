/*
 * Each method builds the NavDirections for one destination, and the caller navigates with them. A
 * conversation is named by its chiffre and by whether a notification opened it.
 */
package app.chatlist.nav

import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams

/**
 * The chat list's ways out: a partner's profile, a conversation, and back to the list.
 */
interface ChatListNavigator {
    fun matchProfileAction(params: MatchProfileParams): NavDirections

    fun conversationAction(chiffre: String, isFromNotification: Boolean): NavDirections

    fun chatListAction(): NavDirections
}
