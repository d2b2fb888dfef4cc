/*
 * Builds lifestyle chip groups for a profile. For each category from the supported-categories use
 * case, in that order, it finds the profile's answers for the category and resolves them to the
 * category's available lifestyles. Each resolved lifestyle becomes a similarity chip, and an add
 * chip is appended while unchosen lifestyles remain. Colours, icons and tracking prefixes come
 * from injected mappers keyed by category type. The use case runs again on every conversion.
 */
package lifestyle.chipgroup

import mapping.Mapper
import de.bravivan.dorsano.domain.model.ProfileLifestyleAnswer
import de.bravivan.dorsano.domain.model.ProfileLifestyleCategory
import de.bravivan.dorsano.view.model.LifestyleChipGroupElement
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

class LifestyleChipGroupMapperImpl(
    private val getSupportedLifestyleCategoriesUseCase: GetSupportedLifestyleCategoriesUseCase,
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleCategoryTypeToSimilaritySubCategoryMapper: Mapper<LifestyleCategoryType, String>
) : LifestyleChipGroupMapper {

    /**
     * Compares counts, not identities: with 5 available lifestyles and 2 matched an add chip is
     * appended, with 3 of 3 none is. It goes last because the list already holds the similarity
     * chips.
     */
    private fun MutableList<LifestyleChipUiModel>.appendAddChip(
        category: LifestyleCategory,
        lifestyles: List<Lifestyle>,
        mappedLifestyles: List<Lifestyle>,
        colors: LifestyleCategoryColors
    ) {
        if (lifestyles.size > mappedLifestyles.size) {
            add(
                LifestyleChipUiModel.AddLifestyleChip(
                    categoryId = category.identifier.toLong(),
                    color = colors.main,
                    lifestyleIconResId = lifestyleCategoryTypeToIconResMapper.map(category.type)
                )
            )
        }
    }

    /**
     * Every chip here gets isSimilarity = false and the category's main and background colours.
     */
    private fun createSimilarityChips(
        mappedLifestyles: List<Lifestyle>,
        categoryType: LifestyleCategoryType,
        colors: LifestyleCategoryColors
    ): List<LifestyleChipUiModel> = mappedLifestyles.map { lifestyle ->
        val lifestyleIconRes = if (lifestyle.type != LifestyleType.UNKNOWN) {
            lifestyleTypeToIconResMapper.map(
                LifestyleTypeToIconInput(
                    categoryType,
                    lifestyle.type
                )
            )
        } else {
            lifestyleCategoryTypeToIconResMapper.map(categoryType)
        }

        LifestyleChipUiModel.SimilarityChip(
            identifier = lifestyle.identifier.toLong(),
            label = lifestyle.translation,
            color = colors.main,
            backgroundColor = colors.background,
            lifestyleIconResId = lifestyleIconRes,
            isSimilarity = false,
            trackingId = "${
                lifestyleCategoryTypeToSimilaritySubCategoryMapper.map(categoryType).uppercase()
            }_${lifestyle.type.name.uppercase()}"
        )
    }

    /**
     * Ids are compared as Long and the first matching profile category wins. A category the
     * profile has no entry for yields an empty list, so its group can hold at most the add chip.
     */
    private fun findCategoryAnswers(
        lifestyleCategories: List<ProfileLifestyleCategory>,
        category: LifestyleCategory
    ): List<ProfileLifestyleAnswer> =
        lifestyleCategories.find { it.identifier == category.identifier.toLong() }?.answers ?: emptyList()

    /**
     * Answers whose id is not among the category's available lifestyles are dropped. The result
     * follows the order of the answers, not the order of the available lifestyles.
     */
    private fun matchLifestyles(
        answers: List<ProfileLifestyleAnswer>,
        lifestyles: List<Lifestyle>
    ): List<Lifestyle> =
        answers.mapNotNull { answer ->
            lifestyles.find { it.identifier.toLong() == answer.identifier }
        }

    override fun toChipGroupElements(lifestyleCategories: List<ProfileLifestyleCategory>): List<LifestyleChipGroupElement> {
        // Only supported categories produce groups: profile answers for other categories are
        // ignored. A supported category with no answers still yields a group, possibly with an
        // empty chip list.
        val categories = getSupportedLifestyleCategoriesUseCase()
        return categories.map { category ->
            val colors = lifestyleCategoryTypeToColorMapper.map(category.type)
            val lifestyles = category.availableLifestyles

            val answers = findCategoryAnswers(lifestyleCategories, category)
            val mappedLifestyles = matchLifestyles(answers, lifestyles)

            // Made mutable so appendAddChip can append to the end of the list.
            val chips = createSimilarityChips(mappedLifestyles, category.type, colors).toMutableList()
            chips.appendAddChip(category, lifestyles, mappedLifestyles, colors)

            LifestyleChipGroupElement(
                identifier = category.identifier.toLong(),
                title = category.title,
                lifestyleChips = chips
            )
        }
    }
}
