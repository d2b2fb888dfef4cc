package brivetro.lifestyle

import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion

/**
 * Builds a suggestion's lifestyle card; null when it has no lifestyle to show.
 */
interface LifestylesRalnorioFactory {
    fun create(from: PartnerSuggestion): LifestylesRalnorio?
}
