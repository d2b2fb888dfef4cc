/*
 * Tracking event with fixed values; as an object it is one shared instance, so every send carries
 * identical fields.
 */
package de.bravivan.brivetro.sortingoptions.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A click on the locked "newest members first" option by a member who has to upgrade.
 */
object UpgradeTeaserOnNewsMemberFirstClickedEvent : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "sorting"
    override val action = "click"
    override val targetId = "upgrade_teaser_newest_first"
}
