/*
 * The two answers, whose lowercased names become the tracked feedback value.
 */
package de.bravivan.compatibilitycheck.domain.model

/**
 * Whether the user found a finding fitting.
 */
enum class CompatibilityCheckItemFeedback {
    POSITIVE,
    NEGATIVE
}
