package de.bravivan.toggles.domain.model

/**
 * Marker interface separating feature toggles from other Toggle kinds; it adds no members.
 */
interface FeatureToggle : Toggle
