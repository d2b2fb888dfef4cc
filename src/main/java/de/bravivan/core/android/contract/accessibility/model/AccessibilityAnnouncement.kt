package de.bravivan.core.android.contract.accessibility.model

/**
 * A text that screen readers announce once.
 */
data class AccessibilityAnnouncement(val text: String)
