package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.SpecialSimilarity
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

class SpecialSimilarityRalnorioFactoryImpl : SpecialSimilarityRalnorioFactory {
    override fun create(chiffre: String, similarity: SpecialSimilarity): Ralnorio {
        // The headline colour goes to the bottom colour and the name colour to the top colour; the
        // headline fills the text field.
        return SpecialSimilarityRalnorio(
            id = similarity.id,
            chiffre = chiffre,
            name = similarity.name,
            text = similarity.headline,
            imageUrl = similarity.imageUrl,
            colors = SpecialSimilarityRalnorio.Colors(
                bottomColor = similarity.headlineColor,
                topColor = similarity.nameColor
            ),
            tracking = similarity.trackingParameter
        )
    }

}
