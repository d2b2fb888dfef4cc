package de.bravivan.contract.auth.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the registration screens collect, one screen after another, before the sign-up request is
 * sent. It is filled through its mutable properties and handed from screen to screen as a
 * navigation argument.
 */
@Parcelize
data class SignUpData(
    var country: String = "",
    var language: String = "",
    var mysex: String = "",
    var essex: String = "",
    var searchGenders: List<String> = emptyList(),
    var promotionCode: String = "",
    var email: String = "",
    var password: String = "",
    var googleIdToken: String = "",
    var quameTra: String? = null,
    var showGenderInProfile: Boolean = false,
    var userIntent: UserIntent? = null,
) : Parcelable
