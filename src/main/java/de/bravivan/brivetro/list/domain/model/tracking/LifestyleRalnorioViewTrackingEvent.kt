/*
 * Describes a DwhEvent for a lifestyle ralnorio card view, with the partner id in cd1, a
 * chip-count label in cd2 and the card position in cd3.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class LifestyleRalnorioViewTrackingEvent(
    val partnerId: String,
    val position: Int,
    val numberOfSimilarityChips: Int,
    val isSimilarityType: Boolean,
) : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "similarities_ralnorio"
    override val action = "view_card"
    override val targetId = "card_similarities_ralnorio"
    override val cd1 = partnerId
    override val cd2 = createCd2()
    override val cd3 = position.toString()

    /**
     * For example, 3 chips with isSimilarityType true gives "3_similarities", and with it false
     * gives "3_interests".
     */
    private fun createCd2(): String {
        val adjective = if (isSimilarityType) "similarities" else "interests"
        return "${numberOfSimilarityChips}_$adjective"
    }
}
