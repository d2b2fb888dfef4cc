package de.bravivan.messaging.base.view.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

/**
 * Whether writing is blocked and which teaser the text input then shows.
 */
data class FreetextBlockerConfig(
    val monetizationTeaserType: MonetizationTeaserType,
    val showBlocker: Boolean,
)
