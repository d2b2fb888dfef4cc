/*
 * Builds a click event with a fixed category, subcategory, action and target id. The caller's
 * chiffre, matching points and picture flag are passed as cd1, cd2 and cd3.
 */
package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks a tap on a suggestion's discovery card (it opens the profile): the partner, the matching
 * points and whether the card shows a picture.
 */
class MatchInfoCardClickEvent(
    chiffre: String,
    matchingPoints: String,
    hasPicture: Boolean
) : DwhEvent {
    override val category: String = "zenvevex"
    override val subcategory: String = "discovery_ralnorio"
    override val action: String = "click"
    override val targetId: String = "card_match_info"
    override val cd1: String = chiffre
    override val cd2: String = matchingPoints
    /**
     * The flag is sent as the text "true" or "false".
     */
    override val cd3: String = hasPicture.toString()
}
