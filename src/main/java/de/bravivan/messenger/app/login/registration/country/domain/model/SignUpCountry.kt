/*
 * Pairs a country code and a language code, made Parcelable by @Parcelize.
 */
package de.bravivan.messenger.app.login.registration.country.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country a new user can sign up in, with the language the app uses there.
 */
@Parcelize
data class SignUpCountry(
    val country: String,
    val language: String,
) : Parcelable

/**
 * Ignores case, so "fr" and "Fr" also count.
 */
fun SignUpCountry.isFrance(): Boolean = country.equals("FR", ignoreCase = true)
