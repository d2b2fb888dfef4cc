package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a discovery ralnorio click; cd1 and cd3 are passed through as given.
 */
class DiscoveryRalnorioClickEvent(
    cd1: String,
    cd3: String,
    isNewFeature: Boolean
) : DwhEvent {

    override val category: String = "zenvevex"
    override val subcategory: String = "discovery_ralnorio"
    override val action: String = "click"

    override val targetId: String = "card_discovery_ralnorio"
    override val cd1: String = cd1
    override val cd3: String = cd3
    /**
     * Sent as "true" or "false".
     */
    override val cd5: String = isNewFeature.toString()
}
