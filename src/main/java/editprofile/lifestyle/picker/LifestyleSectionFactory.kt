/*
 * Builds one LifestyleSection of the picker from a category and its lifestyles, using three
 * injected mappers for the category colours, the category icon and the per-type icons. Every chip
 * shares the category's main colour and is marked selected when its id is in selectedLifestyleIds.
 */
package editprofile.lifestyle.picker

import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestyleSection
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel
import mapping.Mapper

/**
 * A category of the picker as chips in the category's colour, each with its lifestyle's icon.
 */
class LifestyleSectionFactory(
    private val colorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val categoryIconMapper: Mapper<LifestyleCategoryType, Int>,
    private val typeIconMapper: Mapper<LifestyleTypeToIconInput, Int>,
) {
    fun create(
        lifestyleCategoryId: Int,
        lifestyleCategoryTitle: String,
        lifestyleCategoryType: LifestyleCategoryType,
        lifestyles: List<Lifestyle>,
        selectedLifestyleIds: Set<Long>,
    ): LifestyleSection {
        // Mapped once, then reused for the section colours and for each chip's colour.
        val colors = colorMapper.map(lifestyleCategoryType)
        // Ids become Long both for the chip and for the selection lookup, so selection matches on
        // the Long value: a lifestyle with identifier 42 is selected only when 42L is in the set.
        return LifestyleSection(
            id = lifestyleCategoryId.toLong(),
            sectionHeadline = lifestyleCategoryTitle,
            sectionColors = colors,
            lifestyles = lifestyles.map { lifestyle ->
                LifestyleChipUiModel.EditLifestyleChip(
                    identifier = lifestyle.identifier.toLong(),
                    label = lifestyle.translation,
                    color = colors.main,
                    lifestyleIconResId = if (lifestyle.type == LifestyleType.UNKNOWN) {
                        // A lifestyle of UNKNOWN type has no type to look up, so it shows the
                        // category's own icon.
                        categoryIconMapper.map(lifestyleCategoryType)
                    } else {
                        // Known types are looked up by category and type together, so the icon can
                        // depend on the category the type appears in.
                        typeIconMapper.map(LifestyleTypeToIconInput(lifestyleCategoryType, lifestyle.type))
                    },
                    isSelected = lifestyle.identifier.toLong() in selectedLifestyleIds,
                )
            },
        )
    }
}
