/*
 * A synchronous getter for one non-null code string.
 */
package de.bravivan.contract.tracking.domain

/** The app's brand code (written from the paywall's legal-text mappers). */
interface BrandCodeProvider {
    fun getBrandCode(): String
}
