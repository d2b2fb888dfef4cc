/*
 * Base for mappers that turn an owner location into a legal document URL string, with helpers that
 * match the location's country and language.
 */
package de.bravivan.legaldocument.domain.mapper

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

abstract class AbstractOwnerLocationToLegalDocumentUrlMapper {

    abstract fun map(ownerLocation: OwnerLocation): String

    /**
     * True only when both country and language match, ignoring case, so "DE" and "de" count as the
     * same country.
     */
    protected fun check(
        ownerLocation: OwnerLocation,
        country: String,
        language: String
    ): Boolean =
        country.equals(ownerLocation.country, true) && language.equals(
            ownerLocation.language,
            true
        )

    protected fun check(ownerLocation: OwnerLocation, country: String): Boolean =
        country.equals(ownerLocation.country, true)
}
