package de.bravivan.diversity.contract.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the gender attribute selection: the gender it is chosen for, the attribute chosen
 * so far (null when none) and where the selection was opened from.
 */
@Parcelize
data class SelectQuameTraNavArguments(
    val gender: Gender,
    val quameTra: QuameTra?,
    val origin: Origin,
) : Parcelable
