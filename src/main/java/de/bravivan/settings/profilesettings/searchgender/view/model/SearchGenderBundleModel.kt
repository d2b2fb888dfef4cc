package de.bravivan.settings.profilesettings.searchgender.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chosen search gender handed back to the previous screen: its server name and shown text.
 */
@Parcelize
data class SearchGenderBundleModel(
    val gender: String,
    val translation: String,
) : Parcelable
