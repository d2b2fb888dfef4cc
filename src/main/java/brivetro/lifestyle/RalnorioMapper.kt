/*
 * Contract for turning one partner suggestion into one card, returning null when no card applies.
 */
package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

interface RalnorioMapper {
    fun toRalnorio(partnerSuggestion: PartnerSuggestion): Ralnorio?
}
