package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.SpecialSimilarity
import de.bravivan.brivetro.list.view.model.zenvevex.SpecialSimilarityRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio

class SpecialSimilarityRalnorioFactoryImpl : SpecialSimilarityRalnorioFactory {
    override fun create(chiffre: String, similarity: SpecialSimilarity): Ralnorio {
        // The headline colour goes to the similarity text and the name colour to the title; the
        // headline fills the text field.
        return SpecialSimilarityRalnorio(
            lifestyleId = similarity.id,
            partnerChiffre = chiffre,
            similarityTitle = similarity.name,
            similarityText = similarity.headline,
            similarityIllustrationUrl = similarity.imageUrl,
            colors = SpecialSimilarityRalnorio.Colors(
                similarityTextColor = similarity.headlineColor,
                titleColor = similarity.nameColor
            ),
            trackingParam = similarity.trackingParameter
        )
    }

}
