/*
 * Picks a handling strategy from the notAllowedReasonCode of a communication right. Codes for free
 * text or exhausted freeshots get a paywall strategy bound to the given origin. Incomplete-profile
 * and missing-photo codes return injected instances. Hourly and daily contact-limit codes build
 * message-cap strategies from the right and a cap type. Any other code falls back to a generic
 * dialog strategy built from the right and the dialog builder factory.
 */
package app.communication.rights

import app.messaging.quality.BelteRiaErrorHandler
import communication.rights.strategies.CommunicationRightDialogStrategy
import communication.rights.strategies.CommunicationRightReasonHandlingStrategy
import communication.rights.strategies.EditGalleryReasonHandlingStrategy
import communication.rights.strategies.IncompleteProfileReasonHandlingStrategy
import communication.rights.strategies.MessageCapReasonHandlingStrategy
import communication.rights.strategies.PremiumReasonHandlingStrategy
import compose.dialog.DialogBuilderFactory
import paywall.PaywallBuilder
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.communication.core.rights.domain.model.MessageCapType

class NotAllowedReasonStrategyProvider(
    private val messageErrorManager: BelteRiaErrorHandler,
    private val paywallBuilder: PaywallBuilder,
    private val noPhotoReasonHandlingStrategy: EditGalleryReasonHandlingStrategy,
    private val incompleteProfileReasonHandlingStrategy: IncompleteProfileReasonHandlingStrategy,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
) {
    fun getNotAllowedReasonHandler(
        right: CommunicationRight,
        paywallOrigin: PaywallOrigin,
    ): CommunicationRightReasonHandlingStrategy =
        when (right.notAllowedReasonCode) {
            // Both codes share one branch. It is the only branch that uses paywallOrigin, and it
            // creates a new strategy on each call.
            NotAllowedReasonCode.FREETEXT_NOT_ALLOWED,
            NotAllowedReasonCode.NO_FREESHOTS_LEFT,
            -> PremiumReasonHandlingStrategy(paywallBuilder, paywallOrigin)

            // The same injected instance is returned on every call, so any state it holds is
            // shared between callers.
            NotAllowedReasonCode.PROFILE_COMPLETE_NOT_ENOUGH -> incompleteProfileReasonHandlingStrategy
            NotAllowedReasonCode.NO_ACTIVE_PHOTO -> noPhotoReasonHandlingStrategy
            // The hourly and daily branches differ only in the cap type passed: HOUR here, DAY
            // below.
            NotAllowedReasonCode.CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_HOUR ->
                MessageCapReasonHandlingStrategy(
                    right,
                    MessageCapType.HOUR,
                    messageErrorManager,
                )

            NotAllowedReasonCode.CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY ->
                MessageCapReasonHandlingStrategy(
                    right,
                    MessageCapType.DAY,
                    messageErrorManager,
                )

            else -> CommunicationRightDialogStrategy(right, dlsAlertDialogBuilderProvider)
        }
}
