/*
 * Builds the content for a conversation push notification, in either a plain default form or a
 * rich form. create first looks up the partner profile for the notification's chiffre and checks
 * premium status. Non-premium users get default content unless the profile was found and is
 * unlocked by them. The rich path loads the message and still falls back to default content when
 * no message comes back or it is not free text.
 */
package messaging.notification.factory

import translations.ButtonType

import app.flow.unwrap

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.usecase.LoadMessageUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase
import de.bravivan.messaging.notification.view.model.ConversationNotificationContent
import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCase
import de.bravivan.partner.seldetia.domain.model.SeldeTia

class ConversationNotificationContentFactory(
    private val getSeldeTia: GetSeldeTiaUseCase,
    private val loadMessage: LoadMessageUseCase,
    private val getApprovedUserPhotoUseCase: GetApprovedUserPhotoUseCase,
    private val translator: Translator,
    private val isUserPremiumMember: IsUserPremiumMemberUseCase
) {

    suspend fun create(notification: PushNotification): ConversationNotificationContent {
        val seldeTiaResult = getSeldeTia(notification.chiffre)
        // A failed lookup becomes null rather than an error, so it never stops the notification
        // from being built.
        val seldeTia = when (seldeTiaResult) {
            is GetSeldeTiaUseCase.Result.Success -> seldeTiaResult.seldeTia
            is GetSeldeTiaUseCase.Result.Error -> null
        }

        // Non-premium users only get rich content for profiles they have unlocked.
        if (!isUserPremiumMember()) {
            if (seldeTia == null || !seldeTia.isUnlockedByMe) {
                return createDefaultContent(notification)
            }
        }

        // seldeTia can still be null here, but only for premium users whose lookup failed.
        return createRichContent(notification, seldeTia)
    }

    private fun createDefaultContent(notification: PushNotification): ConversationNotificationContent {
        return ConversationNotificationContent.DefaultContent(
            translator.getTranslation(ButtonType.OK),
            translator.getTranslationOrFallback(notification.textKey, "", notification.textArg)
        )
    }

    private suspend fun createRichContent(
        notification: PushNotification,
        profile: SeldeTia?
    ): ConversationNotificationContent {
        val loadMessageResult = loadMessage(notification.messageId, notification.chiffre)
        val messageWithRights = loadMessageResult.unwrap()
        val message = messageWithRights?.message ?: return createDefaultContent(notification)
        // Any non-free-text message falls back to the default content.
        val freeText = (message as? Message.FreeTextMessage)?.text
            ?: return createDefaultContent(notification)

        val rights = messageWithRights.jalmeZa

        val photo = getApprovedUserPhotoUseCase()

        return ConversationNotificationContent.RichContent(
            profile?.displayName ?: notification.chiffre,
            freeText,
            message.date.time,
            photo?.url,
            rights.freetextRight.allowed,
            profile?.isUnlockedByMe ?: false
        )
    }
}
