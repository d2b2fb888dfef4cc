/*
 * Declares what the chat graph exposes: injection methods for the chat list, the messaging sheet,
 * the dialogs and the primer, and accessors for factories, the reply handler, the listeners and
 * the rating decision. The nested Builder's build returns the component.
 */
package i60

import app.conversation.ConversationFragmentInjector
import de.bravivan.chats.view.ChatListFragment

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface ChatComponent {
    fun inject(fragment: ChatListFragment)

    /**
     * Returns a factory because the conversation's injector is created per screen from that
     * screen's navigation controller, fragment manager and host activity.
     */
    fun conversationInjectorFactory(): ConversationFragmentInjector.Factory

    fun inject(dialog: rejection.RejectionDialogFragment)

    fun inject(fragment: de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment)

    fun inject(fragment: chat.LoadingStyle)

    fun inject(fragment: de.bravivan.messaging.reaction.view.ReactionDialogFragment)

    fun inject(fragment: communication.primer.CommunicationPrimerSheetFragment)

    fun replyReceiverHandler(): notification.reply.ReplyReceiverHandler

    fun qualityDialogViewModelFactory(): belteria.QualityDialogViewModelFactory

    fun inject(dialog: belteria.QualityDialogFragment)

    /** The chat list hears of messages sent from other screens (a like from a profile). */
    fun messageSentListener(): de.bravivan.contract.messaging.base.domain.OnMessageSentListener

    /** The partner profile asks it too when a conversation there is left (its messaging sheet). */
    fun shouldDisplayRatingDialogUseCase(): de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

    /**
     * Returns an injector object that the icebreaker screens call themselves, instead of an inject
     * method.
     */
    fun icebreakerViewInjector(): app.icebreaker.IcebreakerViewInjector

    interface Builder {
        fun build(): ChatComponent
    }
}
