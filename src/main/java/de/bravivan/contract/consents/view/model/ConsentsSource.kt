/*
 * Entry points of the consent layer: three login variants, registration and settings.
 */
package de.bravivan.contract.consents.view.model

/**
 * Where the consent layer was opened from; it decides where the user goes afterwards.
 */
enum class ConsentsSource {
    LOGIN,
    LOGIN_SURVEY,
    LOGIN_FEATURED_PROFILES,
    REGISTRATION,
    SETTINGS,
}
