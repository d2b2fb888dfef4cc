/*
 * Entry's four objects are both common navigation events and privacy-menu navigation targets, so
 * one value fits wherever either type is expected.
 */
package navigation

/**
 * Navigation every screen with the legal menu shares: back and the legal documents.
 */
sealed interface CommonNavigationEvent : NavigationEvent {
    sealed interface Entry : CommonNavigationEvent, PrivacyAndImprintMenuNavigator.NavigateToPrivacyMenu {
        data object Back : Entry
        data object CommunityGuidelines : Entry
        data object Imprint : Entry
        data object Privacy : Entry
    }
}
