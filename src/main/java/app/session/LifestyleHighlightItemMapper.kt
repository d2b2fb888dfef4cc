/*
 * Builds a highlight item for a single lifestyle within a category, combining category colors, an
 * icon, a tracking id from the injected factory and the caller-supplied similarity flag and text.
 * The Input class bundles everything the mapping needs, and icon selection falls back to the
 * category icon for UNKNOWN lifestyle types.
 */
package app.session

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import mapping.Mapper

class LifestyleHighlightItemMapper(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleHighlightTrackingIdFactory: LifestyleHighlightTrackingIdFactory
) : Mapper<LifestyleHighlightItemMapper.Input, LifestyleHighlightItem> {
    override fun map(from: Input): LifestyleHighlightItem {
        val colors = lifestyleCategoryTypeToColorMapper.map(from.lifestyleCategoryType)
        val icon = iconResIdFor(from)
        // Approval status is always NO_ENTRY here, whatever the input.
        return LifestyleHighlightItem(
            from.lifestyle.identifier,
            from.lifestyle.translation,
            icon,
            colors,
            from.isSimilarity,
            from.text,
            lifestyleHighlightTrackingIdFactory.create(from.lifestyleCategoryType.name, from.lifestyle.type.name),
            ApprovalStatus.NO_ENTRY
        )
    }

    /**
     * UNKNOWN types take the category's icon; other types are resolved from the category and type
     * pair.
     */
    private fun iconResIdFor(from: Input): Int = when (from.lifestyle.type) {
        LifestyleType.UNKNOWN -> lifestyleCategoryTypeToIconResMapper.map(from.lifestyleCategoryType)
        else -> lifestyleTypeToIconResMapper.map(
            LifestyleTypeToIconInput(from.lifestyleCategoryType, from.lifestyle.type)
        )
    }

    /**
     * Caller-supplied data for one highlight; lifestyleCategoryType drives colors and icon, while
     * text passes through unchanged.
     */
    data class Input(
        val lifestyleCategoryType: LifestyleCategoryType,
        val lifestyle: Lifestyle,
        val isSimilarity: Boolean,
        val text: String
    )
}
