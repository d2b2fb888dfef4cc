/*
 * Enumerates two places a match profile visit is tagged with: the matching tab or the profile tab.
 */
package de.bravivan.contract.matchprofile.view.model

enum class MatchProfileVisitPlace {
    MATCHING_TAB,
    PROFILE_TAB
}
