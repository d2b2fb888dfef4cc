/*
 * Turns a domain lifestyle highlight into a UI item, looking up category colors, an icon and a
 * tracking id through the injected mappers and factory.
 */
package ui.lifestyle

import mapper.Mapper

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem

class LifestyleHighlightMapper(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleHighlightTrackingIdFactory: LifestyleHighlightTrackingIdFactory,
) : Mapper<LifestyleHighlight, LifestyleHighlightItem> {
    // Unknown lifestyle types fall back to the icon of their category
    private fun iconResFor(
        lifestyle: Lifestyle,
        type: LifestyleCategoryType,
    ): Int = when (lifestyle.type) {
        // Known types instead use an icon keyed by both category and type.
        LifestyleType.UNKNOWN -> lifestyleCategoryTypeToIconResMapper.map(type)
        else -> lifestyleTypeToIconResMapper.map(LifestyleTypeToIconInput(type, lifestyle.type))
    }

    /**
     * The category drives the colors, the fallback icon and the first part of the tracking id. For
     * a highlight whose type is UNKNOWN, the icon comes from the category, but the tracking id
     * still receives UNKNOWN as the type name.
     */
    override fun map(from: LifestyleHighlight): LifestyleHighlightItem {
        val colors: LifestyleCategoryColors = lifestyleCategoryTypeToColorMapper.map(from.category)
        val approvalStatus: ApprovalStatus = from.approvalStatus
        // Arguments are positional, so their order must match the LifestyleHighlightItem
        // constructor; two arguments of one type could be swapped without a compile error.
        return LifestyleHighlightItem(
            from.identifier,
            from.name,
            iconResFor(from.lifestyle, from.category),
            colors,
            from.isSimilarity,
            from.userGeneratedText,
            lifestyleHighlightTrackingIdFactory.create(from.category.name, from.lifestyle.type.name),
            approvalStatus,
        )
    }
}
