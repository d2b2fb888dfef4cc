/*
 * Fills in DwhEvent's fields: category and action are fixed, and the rest come from the
 * constructor.
 */
package de.bravivan.cydevel.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the celebration layer is shown.
 */
data class CydeVelScreenViewEvent(
    override val targetId: String,
    override val cd1: String?,
    private val matchingPoints: Int?,
    override val path: String,
    override val referrer: String
) : DwhEvent {
    override val category: String = "match_celebration"
    override val action: String = "view"
    /**
     * matchingPoints becomes cd2 as text, so 87 gives "87"; null leaves cd2 null, which means it
     * is not sent.
     */
    override val cd2: String? = matchingPoints?.toString()
}
