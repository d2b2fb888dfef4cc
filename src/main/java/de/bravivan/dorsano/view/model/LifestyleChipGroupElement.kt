/*
 * Holds a titled group of lifestyle chip UI models, keyed by a numeric identifier.
 */
package de.bravivan.dorsano.view.model

import de.bravivan.uicomponentscompose.lifestylechip.model.LifestyleChipUiModel

data class LifestyleChipGroupElement(
    val identifier: Long,
    val title: String,
    val lifestyleChips: List<LifestyleChipUiModel>
)
