package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the lifestyle picker opens with: the category shown first, the lifestyles on the profile
 * and the highlighted ones among them.
 */
@Parcelize
data class LifestylePickerArgs(
    val identifier: String,
    val elementValues: List<Long>,
    val selectedHighlights: List<Long>,
) : Parcelable
