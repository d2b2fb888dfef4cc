/*
 * Analytics event in the healthy_dating_ralnorio subcategory. Only the card position changes
 * between instances.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A tap on the button of a healthy dating detail card; the position counts from 1.
 */
data class HealthyDatingDetailCardButtonClickTrackingEvent(val cardPosition: Int) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "healthy_dating_ralnorio"
    override val action = "click"
    override val targetId = "healthy_dating_detail_button"
    /**
     * The position is sent as text, so a tap on the third card sends "3".
     */
    override val cd1 = cardPosition.toString()
}
