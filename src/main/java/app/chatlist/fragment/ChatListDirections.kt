/*
 * Builds the navigation actions that leave the chat list, for a conversation, a match profile or
 * the chat list itself. Callers use the companion factory functions and get back plain
 * NavDirections, because the argument-carrying classes are private. Each time a private class's
 * arguments getter is read, it builds a new Bundle. Each value goes in as Parcelable or
 * Serializable, chosen by its declared class. Action IDs come from AuthConstants.
 */
package app.chatlist.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation2.AuthConstants
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import java.io.Serializable

class ChatListDirections {
    private data class ActionChatListFragmentToConversationFragment(
        private val conversationArgs: ConversationFragmentArgs,
        private val pushTrackingData: PushNotificationTrackingData?
    ) : NavDirections {
        override val actionId = AuthConstants.CONVERSATION_ACTION_ID

        override val arguments: Bundle
            get() = Bundle().apply {
                // The check looks at the declared class, not the runtime object, so every call
                // takes the same branch. A null pushTrackingData is still written under its key.
                // If the class were neither Parcelable nor Serializable, the key would be left out
                // and no exception would be thrown.
                if (Parcelable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java)) {
                    putParcelable(
                        "pushTrackingData",
                        pushTrackingData as android.os.Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java)) {
                    putSerializable(
                        "pushTrackingData",
                        pushTrackingData as Serializable?
                    )
                }
                // Unlike the tracking data, conversationArgs is non-null and must be stored, so
                // there is a final else that throws.
                if (Parcelable::class.java.isAssignableFrom(ConversationFragmentArgs::class.java)) {
                    putParcelable(
                        "conversationArgs",
                        conversationArgs as android.os.Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(ConversationFragmentArgs::class.java)) {
                    putSerializable(
                        "conversationArgs",
                        conversationArgs as Serializable
                    )
                } else {
                    // This is thrown when the arguments are read during navigation, not when
                    // conversationAction creates the direction.
                    throw UnsupportedOperationException(
                        "${ConversationFragmentArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    private data class ActionChatListFragmentToMatchProfileFragment(
        private val fragmentParams: MatchProfileParams
    ) : NavDirections {
        override val actionId = AuthConstants.MATCH_PROFILE_ACTION_ID

        override val arguments: Bundle
            get() = Bundle().apply {
                // Same branch order as for conversationArgs: Parcelable is tried first, so a class
                // that is both Parcelable and Serializable is always written with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    putParcelable(
                        "fragmentParams",
                        fragmentParams as android.os.Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    putSerializable(
                        "fragmentParams",
                        fragmentParams as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        "${MatchProfileParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    companion object {
        /**
         * The data parameter is stored as pushTrackingData and can be null when the navigation did
         * not start from a push notification.
         */
        fun conversationAction(conversationArgs: ConversationFragmentArgs, data: PushNotificationTrackingData?): NavDirections = ActionChatListFragmentToConversationFragment(conversationArgs, data)

        fun matchProfileAction(
            fragmentParams: MatchProfileParams
        ): NavDirections = ActionChatListFragmentToMatchProfileFragment(fragmentParams)

        /**
         * No arguments are attached, because ActionOnlyNavDirections carries only the action ID.
         */
        fun chatListAction(): NavDirections = ActionOnlyNavDirections(
            AuthConstants.CHAT_LIST_ACTION_ID
        )
    }
}
