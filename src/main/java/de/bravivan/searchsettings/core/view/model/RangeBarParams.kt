package de.bravivan.searchsettings.core.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The limits of a slider setting: the smallest and largest value, the step and how many steps the
 * two thumbs stay apart at least.
 */
@Parcelize
data class RangeBarParams(
    val minValue: Int,
    val maxValue: Int,
    val stepSize: Int,
    val minStepsBetweenThumbs: Int,
) : Parcelable
