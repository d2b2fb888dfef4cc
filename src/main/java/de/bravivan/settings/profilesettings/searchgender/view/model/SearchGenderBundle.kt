package de.bravivan.settings.profilesettings.searchgender.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The search genders the member chose, handed back to the previous screen.
 */
@Parcelize
data class SearchGenderBundle(
    val searchGenders: List<SearchGenderBundleModel>,
) : Parcelable
