/*
 * Turns a LifestyleHighlight into a LifestyleHighlightRalnorio that carries a tracking id and a UI
 * model with colors and an icon. toRalnorio looks up the highlight's category through the use
 * case, finds the matching lifestyle in it, and derives colors and icon from the category type.
 * The result is null whenever the category or the matching lifestyle is missing.
 */
package brivetro.lifestyle

import de.bravivan.contract.brivetro.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.brivetro.list.view.model.LifestyleHighlightRalnorioUiModel
import de.bravivan.brivetro.list.view.model.zenvevex.LifestyleHighlightRalnorio
import de.bravivan.brivetro.list.view.model.zenvevex.Ralnorio
import mapper.Mapper

internal class LifestyleHighlightRalnorioMapper(
    private val getLifestyleCategoryUseCase: GetLifestyleCategoryUseCase,
    private val categoryToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleToIconMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val categoryTypeToDrawableResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleHighlightTrackingIdFactory: LifestyleHighlightTrackingIdFactory
) : LifestylesRalnorioMapper {

    override fun toRalnorio(chiffre: String, highlight: LifestyleHighlight): Ralnorio? {
        val uiModel = buildUiModel(highlight = highlight)
        // The tracking id is created from the category name and the highlight name even when the
        // UI model turns out null and the id is then discarded.
        val trackingId = lifestyleHighlightTrackingIdFactory.create(highlight.categoryName, highlight.name)
        // A null UI model yields a null Ralnorio, so callers must handle a highlight that produces
        // no item.
        return uiModel?.let {
            LifestyleHighlightRalnorio(
                highlight.id,
                chiffre,
                trackingId,
                it
            )
        }
    }

    private fun buildUiModel(highlight: LifestyleHighlight): LifestyleHighlightRalnorioUiModel? {
        val category = getLifestyleCategoryUseCase(highlight.categoryId) ?: return null
        // The lifestyle is matched by converting its identifier with toLong and comparing it with
        // the highlight id. The first match wins, and a null list or no match returns null.
        val lifestyle = category.availableLifestyles?.firstOrNull { it.identifier.toLong() == highlight.id }
            ?: return null
        // Colors depend only on the category type, so every lifestyle in one category gets the
        // same colors.
        val categoryColors = categoryToColorMapper.map(category.type)
        // Unknown lifestyle types fall back to the category's drawable
        val icon = if (lifestyle.type == LifestyleType.UNKNOWN) {
            categoryTypeToDrawableResMapper.map(category.type)
        } else {
            // For known types the icon mapper receives both the category type and the lifestyle
            // type.
            lifestyleToIconMapper.map(LifestyleTypeToIconInput(category.type, lifestyle.type))
        }
        // Label, text and similarity flag come straight from the highlight. Only colors and icon
        // come from the category lookup.
        return LifestyleHighlightRalnorioUiModel(
            highlight.label,
            categoryColors,
            highlight.text,
            icon,
            highlight.isSimilarity
        )
    }
}
