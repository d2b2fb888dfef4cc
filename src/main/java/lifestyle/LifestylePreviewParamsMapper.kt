/*
 * Copies each field of a highlight item into a preview parameter one to one; only the identifier
 * is converted, with toLong.
 */
package lifestyle

import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam

/**
 * The lifestyle highlight preview's argument from a highlight of the partner profile.
 */
object LifestylePreviewParamsMapper {
    fun map(item: LifestyleHighlightItem) = LifestyleHighlightPreviewParam(
        identifier = item.identifier.toLong(),
        label = item.label,
        text = item.text,
        colors = item.colors,
        isSimilarity = item.isSimilarity,
        lifestyleIconResId = item.lifestyleIconResId,
    )
}
