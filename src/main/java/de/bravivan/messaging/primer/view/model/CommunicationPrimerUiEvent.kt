/*
 * Lists the events the primer screen can report; each is a singleton object carrying no data.
 */
package de.bravivan.messaging.primer.view.model

sealed class CommunicationPrimerUiEvent {
    object OnShowWebContent: CommunicationPrimerUiEvent()
    object OnShowSafetyTipsClicked: CommunicationPrimerUiEvent()
    object OnCommunicationPrimerAccepted: CommunicationPrimerUiEvent()
    object OnErrorDialogClosed: CommunicationPrimerUiEvent()
    object OnReceivedError: CommunicationPrimerUiEvent()
}
