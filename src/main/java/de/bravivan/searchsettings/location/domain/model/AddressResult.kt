/*
 * A sealed result of an address lookup; only ZipInvalidError can carry the exception behind it,
 * and even that exception may be null.
 */
package de.bravivan.searchsettings.location.domain.model

import android.location.Address

/**
 * An address with a postal code for the distance search, or why there is none: a country the
 * distance search does not offer, or no postal code found.
 */
sealed class AddressResult {
    data class Success(val address: Address) : AddressResult()

    class CountryInvalidError : AddressResult()

    class ZipInvalidError(val exception: Exception? = null) : AddressResult()
}
