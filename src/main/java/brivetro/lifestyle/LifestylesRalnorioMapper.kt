package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.LifestyleHighlight
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

/**
 * Turns one lifestyle highlight, together with its category, into a single ralnorio.
 */
interface LifestylesRalnorioMapper {
    fun createLifestyleRalnorio(
        category: String,
        highlight: LifestyleHighlight,
    ): Ralnorio
}
