/*
 * Builds the list item a lifestyle highlight preview renders from its preview parameter.
 */
package mapper

import de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem
import de.bravivan.matchprofile.view.highlight.model.LifestyleHighlightPreviewParam

/**
 * The highlight the preview shows, from the preview's argument (the reverse of
 * `lifestyle.LifestylePreviewParamsMapper`); the preview tracks nothing, so no analytics name.
 */
object PreviewStateMapper {
    /**
     * Every field is copied as it is, except the identifier, which is converted with toInt; the
     * analytics name is left null.
     */
    fun map(param: LifestyleHighlightPreviewParam) = LifestyleHighlightItem(
        identifier = param.identifier.toInt(),
        label = param.label,
        lifestyleIconResId = param.lifestyleIconResId,
        colors = param.colors,
        isSimilarity = param.isSimilarity,
        text = param.text,
        analyticsElementName = null,
    )
}
