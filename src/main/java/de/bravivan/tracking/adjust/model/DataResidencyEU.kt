/*
 * An Adjust URL strategy limited to the one EU domain, using subdomains and marked as data
 * residency.
 */
package de.bravivan.tracking.adjust.model

import de.bravivan.contract.tracking.adjust.domain.UrlStrategy

data object DataResidencyEU : UrlStrategy {
    override val domains: List<String> = listOf("eu.adjust.com")
    override val useSubdomains: Boolean = true
    override val isDataResidency: Boolean = true

    override fun toString(): String = "DataResidencyEU"
}
