/*
 * Pairs a category identifier with the number of slices that category produced. scaleByCount
 * multiplies a per-slice value by that count, so 4 × 9f = 36f.
 */
package personality

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

data class CategoryDrawingInformation(
    private val numberOfElementsInCategory: Int,
    val identifier: PersonalityCategoryIdentifier,
) {
    fun scaleByCount(scaleFactor: Float): Float = scaleFactor * numberOfElementsInCategory
}
