/*
 * Assembles the messaging screen's UI state from the draft message, the free-text right and
 * several display flags, leaving the blocker and teaser decisions to the blocker config factory;
 * it also supplies a fixed empty state.
 */
package messaging.view

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.messaging.base.view.model.MatchUnlockScamRefundNotificationUiState
import de.bravivan.messaging.base.view.model.MessagingUiState
import messaging.resources.Strings

class MessagingUiStateFactory(
    private val freetextBlockerConfigFactory: FreetextBlockerConfigFactory,
) {
    fun createUiState(
        message: String,
        freetextRight: CommunicationRight,
        isHighlighted: Boolean,
        useAltText: Boolean,
        isLocked: Boolean,
        zenreToScamRefundNotificationUiState: MatchUnlockScamRefundNotificationUiState,
    ): MessagingUiState {
        // useAltText selects only the button label key and affects no other field.
        val buttonTextRes = if (useAltText) {
            Strings.alternativeButtonText
        } else {
            Strings.defaultButtonText
        }

        val blockerConfig = freetextBlockerConfigFactory.createConfig(freetextRight)

        // A shown teaser replaces any draft message
        val initialMessage =
            if (blockerConfig.monetizationTeaserType != MonetizationTeaserType.NO_TEASER) {
                ""
            } else {
                message
            }

        // Arguments are passed by position, so this order has to follow the MessagingUiState
        // constructor's parameter order.
        return MessagingUiState(
            initialMessage,
            blockerConfig.monetizationTeaserType,
            blockerConfig.showBlocker,
            isLocked,
            isHighlighted,
            buttonTextRes,
            zenreToScamRefundNotificationUiState,
        )
    }

    /**
     * Fixed default with an empty draft, no teaser, all three flags false, the empty-button label
     * and no refund notification.
     */
    fun createEmptyUiState() =
        MessagingUiState("", MonetizationTeaserType.NO_TEASER, false, false, false, Strings.emptyButtonText, MatchUnlockScamRefundNotificationUiState.None)
}
