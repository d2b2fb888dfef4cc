/*
 * An Adjust URL strategy limited to the one US domain, using subdomains and marked as data
 * residency.
 */
package de.bravivan.tracking.adjust.model

import de.bravivan.contract.tracking.adjust.domain.UrlStrategy

data object DataResidencyUS : UrlStrategy {
    override val domains: List<String> = listOf("us.adjust.com")
    override val useSubdomains: Boolean = true
    override val isDataResidency: Boolean = true

    override fun toString(): String = "DataResidencyUS"
}
