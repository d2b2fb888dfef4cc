/*
 * Analytics event that sends the font scale as cd1 in string form. For example, 1.15f is sent as
 * "1.15". The other fields are fixed.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The system font scale the suggestion list is shown with.
 */
data class FontScaleTrackingEvent(val fontScale: Float) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "match_list"
    override val action = "view"
    override val targetId = "font_scale"
    override val cd1 = fontScale.toString()
}
