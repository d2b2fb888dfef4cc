package de.bravivan.messaging.base.view.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import messaging.resources.Strings

/**
 * The conversation screen's input: the message being written, the teaser and blocker over it, its
 * placeholder and whether it is being sent.
 */
data class MessagingUiState(
    val message: String = "",
    val teaserType: MonetizationTeaserType = MonetizationTeaserType.NO_TEASER,
    val showFreeTextBlocker: Boolean = false,
    val pasteForbidden: Boolean = false,
    val placeholderRes: Int = Strings.defaultButtonText,
    val isSending: Boolean = false,
)
