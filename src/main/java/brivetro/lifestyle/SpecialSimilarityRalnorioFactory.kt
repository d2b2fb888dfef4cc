package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.SpecialSimilarity
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

/**
 * Builds one ralnorio for one special similarity of the profile with this chiffre.
 */
interface SpecialSimilarityRalnorioFactory {
    fun create(chiffre: String, similarity: SpecialSimilarity): Ralnorio
}
