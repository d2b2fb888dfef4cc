/*
 * Turns a Personality into flat drawing lists. For each category, mapToDataToDraw resets the
 * shared SliceColorProvider to that category's base color, then addSlicesForCategory appends the
 * slices and one border per group. Each category's slice total becomes a
 * CategoryDrawingInformation, so the category, border and slice lists follow the same order.
 * Because the shade sequence lives in the provider, two mappings running at once on one provider
 * would interleave their shades.
 */
package personality

import app.mapping.PersonalityCategoryIdentifierMapper
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategory

internal class DataToDrawMapper(
    private val sliceColorUtil: SliceColorProvider,
    private val colorMapper: PersonalityCategoryIdentifierMapper,
) {
    private fun mapToDataToDraw(
        categories: List<PersonalityCategory>?,
    ): DataToDraw {
        val sliceData: MutableList<SliceData> = mutableListOf()
        val borderData: MutableList<BorderData> = mutableListOf()
        val categoryData: MutableList<CategoryDrawingInformation> = mutableListOf()

        // A null category list yields three empty lists. Categories are processed in input order.
        categories?.forEach { personalityCategory ->
            val colorIndex = colorMapper.map(personalityCategory.identifier)
            // set current Color to the specific category e.g. value
            sliceColorUtil.setCurrentHsl(sliceColorUtil.getHslForColorIndex(colorIndex))
            // The category's base color must be set before this call, because the slices take
            // their shades from the provider's current value. Otherwise they would continue from
            // the previous category's last shade.
            val numberOfElementsAddedForCategory = addSlicesForCategory(
                personalityCategory,
                sliceData,
                borderData,
            )
            categoryData.add(
                CategoryDrawingInformation(
                    numberOfElementsAddedForCategory,
                    personalityCategory.identifier,
                ),
            )
        }

        return DataToDraw(
            sliceData = sliceData,
            borderData = borderData,
            categoryData = categoryData,
        )
    }

    /**
     * Adds one or two slices per trait and one BorderData per group, and returns the category's
     * slice count. Example: group A has two traits with second colors 5 and 0, so it adds 3
     * slices; group B has one trait with second color 0, so it adds 1. The borders get 3 and 1,
     * and the method returns 4.
     */
    private fun addSlicesForCategory(
        category: PersonalityCategory,
        sliceData: MutableList<SliceData>,
        borderData: MutableList<BorderData>,
    ): Int {
        var totalNumberOfElements = 0

        category.personalityTraitGroups.forEach { group ->
            val numberOfElements = group.personalityTraits.sumOf { trait ->
                val (_, _, _, firstColorIndex, _, secondColorIndex) = trait
                // both slices of a trait share the same shade
                val hslColor = sliceColorUtil.takeNextHsl()
                fun addSliceData(color: Int): Int {
                    sliceData.add(SliceData(colorIndex = color, sliceHslColor = hslColor))
                    return 1
                }

                val colorCountAdded = addSliceData(color = firstColorIndex)
                // A second color index of 0 means the trait gets only one slice.
                if (secondColorIndex != 0) {
                    colorCountAdded + addSliceData(color = secondColorIndex)
                } else {
                    colorCountAdded
                }
            }
            totalNumberOfElements += numberOfElements
            borderData.add(BorderData(numberOfElements))
        }
        return totalNumberOfElements
    }

    fun mapPersonality(
        personality: Personality,
    ): DataToDraw {
        return mapToDataToDraw(
            categories = personality.categories,
        )
    }
}
