/*
 * Three settings that are read together when the Adjust SDK is configured.
 */
package de.bravivan.contract.tracking.adjust.domain

/**
 * Where the Adjust SDK sends its data.
 */
interface UrlStrategy {
    val domains: List<String>
    val useSubdomains: Boolean
    val isDataResidency: Boolean
}
