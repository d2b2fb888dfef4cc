package de.bravivan.diversity.contract.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A gender attribute the user can choose, with the id the server knows it by and its shown name.
 */
@Parcelize
data class QuameTra(
    val id: String,
    val name: String,
) : Parcelable
