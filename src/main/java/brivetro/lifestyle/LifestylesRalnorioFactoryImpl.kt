/*
 * Builds the lifestyles ralnorio for one partner suggestion from its similarities. Each similarity
 * that passes the filter is looked up, and only lookups that yield lifestyle info are kept. Each
 * kept result becomes a chip whose colours, icon and tracking id come from the injected mappers. A
 * null result means no chip survived.
 */
package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.brivetro.list.domain.usecase.FilterSimilaritiesForRalnorioUseCase
import de.bravivan.messenger.matches.lifestylechips.domain.FindLifestyleInfoForAnswerUseCase
import de.bravivan.brivetro.list.view.model.zenvevex.LifestylesRalnorio
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import mapping.Mapper

class LifestylesRalnorioFactoryImpl(
    private val filterSimilaritiesForRalnorioUseCase: FilterSimilaritiesForRalnorioUseCase,
    private val findLifestyleInfoForAnswerUseCase: FindLifestyleInfoForAnswerUseCase,
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>
) : LifestylesRalnorioFactory {
    /**
     * Returns null rather than a ralnorio with an empty chip list, so a caller can leave the card
     * out entirely.
     */
    override fun create(from: PartnerSuggestion): LifestylesRalnorio? {
        // A local helper that chooses between the two icon mappers. It is called once per chip
        // while the chips are built.
        fun iconResId(type: LifestyleType, categoryType: LifestyleCategoryType): Int =
            when (type) {
                // For an UNKNOWN lifestyle type the icon comes from the category alone. Any other
                // type is mapped with its category as one combined input.
                LifestyleType.UNKNOWN -> lifestyleCategoryTypeToIconResMapper.map(categoryType)
                else -> lifestyleTypeToIconResMapper.map(
                    LifestyleTypeToIconInput(
                        lifestyleCategoryType = categoryType,
                        lifestyleType = type
                    )
                )
            }

        // Similarities are filtered for the ralnorio first, then lookups that return anything
        // other than LifestyleInfo are dropped.
        val lifestyleChips = filterSimilaritiesForRalnorioUseCase(from.similarities)
            .map { similarity -> findLifestyleInfoForAnswerUseCase(similarity) }
            .filterIsInstance<FindLifestyleInfoForAnswerUseCase.Result.LifestyleInfo>()
            .map { info ->
                val colours = lifestyleCategoryTypeToColorMapper.map(info.lifestyleCategoryType)
                // The tracking id joins the upper-cased category and lifestyle type names with an
                // underscore, for example "SPORT_RUNNING".
                LifestyleChipUiModel.SimilarityChip(
                    identifier = info.lifestyle.identifier.toLong(),
                    label = info.lifestyle.translation,
                    color = colours.main,
                    backgroundColor = colours.background,
                    lifestyleIconResId = iconResId(info.lifestyle.type, info.lifestyleCategoryType),
                    isSimilarity = info.isSimilarity,
                    trackingId = "${info.lifestyleCategoryType.name.uppercase()}_${
                        info.lifestyle.type.name.uppercase()
                    }"
                )
            }

        // Example: the filter keeps two of three similarities, and one of those lookups returns
        // something other than LifestyleInfo. That leaves one chip, so a ralnorio is built. If
        // both lookups had failed, the list would be empty and null would be returned.
        if (lifestyleChips.isEmpty()) {
            return null
        }
        // isSimilarityType is true only if at least one chip is a real similarity.
        return LifestylesRalnorio(
            chiffre = from.chiffre,
            similarityChips = lifestyleChips,
            isSimilarityType = lifestyleChips.any { it.isSimilarity }
        )
    }
}
