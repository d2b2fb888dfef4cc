/*
 * Decides whether subscription cancellation is offered, based on France. With geolocation
 * requested, only the device's first locale is checked. Otherwise the owner's location country
 * decides, and if that lookup fails the check falls back to the device locale.
 */
package de.bravivan.legaldocument.domain.usecase

import app.device2.LocaleProvider
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.core.models.Result
import java.util.Locale

private const val COUNTRY_CODE_FRANCE = "FR"
private const val IS03_COUNTRY_FRANCE = "FRA"
private const val IS03_FRANCE_FRENCH = "fra"

class IsSubscriptionCancellationAvailableUseCaseImpl(
    private val localeProvider: LocaleProvider,
    private val getOwnerLocation: GetOwnerLocationUseCase
) : IsSubscriptionCancellationAvailableUseCase {

    /**
     * isO3Language can throw when no three-letter code exists, and any failure counts as not
     * French.
     */
    private fun isIsoFrenchLanguage(locale: Locale): Boolean =
        runCatching { locale.isO3Language.equals(IS03_FRANCE_FRENCH, ignoreCase = true) }.getOrElse { false }

    /**
     * A locale without a country gives a blank ISO3 code and yields false. For example, fr_FR
     * gives "FRA" and is accepted, while a bare "fr" gives "" and is rejected.
     */
    private fun isIsoFrenchCountry(locale: Locale): Boolean {
        return runCatching {
            locale.isO3Country
                .takeUnless { it.isBlank() }
                ?.equals(IS03_COUNTRY_FRANCE, ignoreCase = true)
                ?: false
        }.getOrElse { false }
    }
    /**
     * An empty locale list gives false. Language and country must both be French, so fr_CA is
     * rejected.
     */
    private fun checkAvailabilityByDeviceLanguage(): Boolean {
        return localeProvider.getLocales().firstOrNull()
            ?.let { isIsoFrenchLanguage(it) && isIsoFrenchCountry(it) }
            ?: false
    }

    private fun checkAvailabilityByOwnerCountry(location: OwnerLocation): Boolean {
        // The comparison uses the two-letter code "FR" and ignores case, so "fr" matches but "FRA"
        // does not.
        return location.country.equals(COUNTRY_CODE_FRANCE, ignoreCase = true)
    }

    override suspend operator fun invoke(shouldUseGeoLocation: Boolean): Boolean {
        return if (shouldUseGeoLocation) {
            checkAvailabilityByDeviceLanguage()
        } else {
            when (val result = getOwnerLocation()) {
                is Result.Success -> checkAvailabilityByOwnerCountry(result.data)
                is Result.Error -> checkAvailabilityByDeviceLanguage()
            }
        }
    }
}
