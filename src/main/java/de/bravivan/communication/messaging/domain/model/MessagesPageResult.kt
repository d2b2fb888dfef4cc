package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.rights.domain.model.JalmeZa

/**
 * What a loaded page brings besides its messages: the rights towards the partner (null when the
 * page did not carry them), the teaser and whether older messages can be loaded.
 */
data class MessagesPageResult(
    val rights: JalmeZa? = null,
    val teaser: OfferingTeaser? = null,
    val canLoadMore: Boolean = false,
)
