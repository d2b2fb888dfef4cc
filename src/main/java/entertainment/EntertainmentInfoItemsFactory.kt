/*
 * The profile argument is never read, and the returned list is empty for every input.
 */
package entertainment

import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * The entertainment section of the partner profile (an icon, a headline and the partner's text
 * each). The profile model of this version carries no entertainment answers, so the section has
 * no items.
 */
class EntertainmentInfoItemsFactory {
    fun createItems(profile: MatchProfile): List<MatchProfileElement.EntertainmentInfoItem> = emptyList()
}
