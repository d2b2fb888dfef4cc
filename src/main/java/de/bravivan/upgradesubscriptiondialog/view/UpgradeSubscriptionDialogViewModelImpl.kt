/*
 * Turns dialog UI events into tracking calls and one-shot navigation events. Closing dismisses the
 * dialog and resuming tracks a screen view. Contacting customer service tracks a click, then
 * either opens the translated contact-form URL or dismisses the dialog when that translation is
 * empty.
 */
package de.bravivan.upgradesubscriptiondialog.view

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.upgradesubscriptiondialog.domain.model.UpgradeSubscriptionContactCustomerServiceClickEvent
import de.bravivan.upgradesubscriptiondialog.domain.model.UpgradeSubscriptionDialogScreenViewTrackingEvent
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent
import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import translations.TranslationKeys

internal class UpgradeSubscriptionDialogViewModelImpl(
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
): UpgradeSubscriptionDialogViewModel() {

    /**
     * With unlimited capacity and the channel never closed here, trySend does not fail for lack of
     * room, so events sent before anyone collects are buffered rather than dropped.
     */
    private val mutableNavigationEvents = Channel<UpgradeSubscriptionDialogNavigationEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow delivers each event to only one collector, and the same flow instance is
     * returned on every call.
     */
    private val navigationEventsFlow: Flow<UpgradeSubscriptionDialogNavigationEvent> = mutableNavigationEvents.receiveAsFlow()
    override fun navigationEvents() = navigationEventsFlow

    override fun handleUiEvent(uiEvent: UpgradeSubscriptionDialogUiEvent) {
        when (uiEvent) {
            is UpgradeSubscriptionDialogUiEvent.OnClose -> mutableNavigationEvents.trySend(
                UpgradeSubscriptionDialogNavigationEvent.DismissDialog
            )
            is UpgradeSubscriptionDialogUiEvent.OnResume -> trackEvent(
                UpgradeSubscriptionDialogScreenViewTrackingEvent
            )
            is UpgradeSubscriptionDialogUiEvent.OnContactCustomerService -> {
                trackEvent(UpgradeSubscriptionContactCustomerServiceClickEvent)
                val contactFormUrl = translator.getTranslation(TranslationKeys.contactFormUrl)
                // An empty URL gives nothing to open, so the dialog is just dismissed; the click
                // has been tracked in both branches.
                if (contactFormUrl.isEmpty()) {
                    mutableNavigationEvents.trySend(
                        UpgradeSubscriptionDialogNavigationEvent.DismissDialog
                    )
                } else {
                    mutableNavigationEvents.trySend(
                        UpgradeSubscriptionDialogNavigationEvent.OpenContactForm(contactFormUrl)
                    )
                }
            }
        }
    }
}
