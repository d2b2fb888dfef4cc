/*
 * Sealed set of settings-screen effects. Only profile deletion carries a URL and copying carries a
 * ClipTextEvent; the other three are data objects.
 */
package effects

import navigation.NavigationEvent2.ClipTextEvent

/**
 * One-shot actions of the account settings screen that its navigator carries out.
 */
sealed interface ProfileSettingsEffect {
    data object NavigateUp : ProfileSettingsEffect
    data object OpenMyGender : ProfileSettingsEffect
    data object OpenSearchGender : ProfileSettingsEffect
    data class OpenProfileDeletion(val url: String) : ProfileSettingsEffect
    data class CopyText(val clipTextEvent: ClipTextEvent) : ProfileSettingsEffect
}
