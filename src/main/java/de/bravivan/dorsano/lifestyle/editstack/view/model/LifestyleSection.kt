package de.bravivan.dorsano.lifestyle.editstack.view.model

import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

/**
 * One lifestyle category of the picker with its lifestyles as chips.
 */
data class LifestyleSection(
    val id: Long,
    val sectionHeadline: String,
    val sectionColors: LifestyleCategoryColors,
    val lifestyles: List<LifestyleChipUiModel.EditLifestyleChip>,
)
