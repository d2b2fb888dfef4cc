/*
 * Enum with exactly two constants, separating the matching tab from the profile tab.
 */
package de.bravivan.matchprofile.view.model

enum class MatchProfileVisitPlace {
    MATCHING_TAB,

    PROFILE_TAB
}
