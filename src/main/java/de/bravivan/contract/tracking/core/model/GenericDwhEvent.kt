package de.bravivan.contract.tracking.core.model

/**
 * A data warehouse event built from its four main fields.
 */
data class GenericDwhEvent(
    override val category: String,
    override val subcategory: String,
    override val action: String,
    override val targetId: String,
) : DwhEvent
