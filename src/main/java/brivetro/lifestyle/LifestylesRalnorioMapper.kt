package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.LifestyleHighlight
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

/**
 * Turns one lifestyle highlight of the profile with this chiffre into a single ralnorio; null
 * when the highlight can't be shown.
 */
interface LifestylesRalnorioMapper {
    fun toRalnorio(chiffre: String, highlight: LifestyleHighlight): Ralnorio?
}
