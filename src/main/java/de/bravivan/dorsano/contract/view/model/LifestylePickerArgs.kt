package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What the lifestyle picker opens with: the element, the lifestyles on the profile and the
 * highlights among them.
 */
@Parcelize
data class LifestylePickerArgs(
    val identifier: String,
    val elementValues: List<@RawValue LifestyleHighlight>,
    val selectedHighlights: List<@RawValue LifestyleHighlight>,
) : Parcelable
