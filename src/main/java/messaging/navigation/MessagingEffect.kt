/*
 * Lists every one-shot side effect the messaging screen can request from its navigator, each as an
 * immutable value. Effects that open screens or dialogs carry only the identifiers and tracking
 * strings that the navigator passes on. Because the class is sealed, the navigator's dispatch must
 * handle every subtype listed here. Adding a subtype therefore also needs a matching branch there.
 */
package messaging.navigation

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.core.android.model.PaywallOrigin

sealed class MessagingEffect {
    /**
     * Carries the right that was refused; when no origin is given, the paywall origin falls back
     * to Unknown.
     */
    data class HandleNotAllowed(
        val right: CommunicationRight,
        val paywallOrigin: PaywallOrigin = PaywallOrigin.Unknown
    ) : MessagingEffect()

    data class OpenIceBreaker(
        val partnerChiffre: String,
        val icebreakerId: String
    ) : MessagingEffect()

    data class OpenIceBreakerResult(
        val partnerChiffre: String,
        val icebreakerId: String
    ) : MessagingEffect()

    data class ShowCommunicationPrimer(
        val partnerChiffre: String,
        val trackingPathName: String
    ) : MessagingEffect()

    data class OpenPaywall(val origin: PaywallOrigin) : MessagingEffect()

    data class ShowSnackbar(val message: String) : MessagingEffect()

    data class ShowIxteToDialog(
        val displayName: String,
        val partnerChiffre: String,
        val source: String
    ) : MessagingEffect()

    data class ShowAllUnlocksRedeemedDialog(
        val partnerId: String,
        val source: String
    ) : MessagingEffect()

    /**
     * The error's message is preferred as the dialog title; fallbackMessageRes is translated only
     * when no displayable message comes from the error, including when error is null.
     */
    data class ShowGenericErrorDialog(
        val error: Throwable?,
        val fallbackMessageRes: Int
    ) : MessagingEffect()

    data class ShowBelteRiaErrorDialog(val errorUiModel: MessageError.QualityError) : MessagingEffect()

    /**
     * Only the message id is carried; deletion itself happens after the user confirms, through a
     * UI event sent back.
     */
    data class ShowDeleteMessageConfirmationDialog(val messageId: String) : MessagingEffect()

    data object ShowUpgradeSubscriptionDialog : MessagingEffect()

    data object ShowUpgradeDialog : MessagingEffect()
}
