package de.bravivan.searchsettings.core.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The chosen range of a slider setting with the labels of both ends.
 */
@Parcelize
data class RangeBarValues(
    val startValue: Int,
    val endValue: Int,
    val startLabel: String,
    val endLabel: String,
) : Parcelable
