/*
 * Declares the contract for turning a PartnerSuggestion into a LifestylesRalnorio, or null when
 * none results.
 */
package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio

interface PartnerSuggestionLifestylesMapper {
    fun map(partnerSuggestion: PartnerSuggestion): LifestylesRalnorio?
}
