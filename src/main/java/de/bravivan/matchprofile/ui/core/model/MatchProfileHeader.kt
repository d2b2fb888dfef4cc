/*
 * Holds the profile header as one immutable value: text fields, photo and online tags, the photo
 * button and badge flags. The two toolbar flags are worked out on each read instead of being
 * stored. firstnameAndPhotoOptinGiven is the only Boolean that defaults to true; every other flag
 * starts false.
 */
package de.bravivan.matchprofile.ui.core.model

/**
 * The header carries display-ready strings; age and matchingPoints are text, so any formatting
 * happens before this model is built. Every field has a default, so a header can be built from the
 * few values known before the profile loads.
 */
data class MatchProfileHeader(
    val chiffre: String = "",
    val displayName: String = "",
    val age: String = "",
    val occupation: String = "",
    val occupationVisible: Boolean = false,
    val verified: Boolean = false,
    val hasRealTimePhotoBadge: Boolean = false,
    val matchingPoints: String = "",
    val lastOnlineTagConfiguration: OnlineTagConfiguration = OnlineTagConfiguration.None,
    val photoTag: PhotoTag = PhotoTag.NotVisible,
    val profilePicture: MatchProfilePicture? = null,
    val buttonConfiguration: ButtonConfiguration = ButtonConfiguration.None,
    val firstnameAndPhotoOptinGiven: Boolean = true,
    val showUnlockedIndicator: Boolean = false,
    val isFeatureProfile: Boolean = false,
    val shouldUnblurPicture: Boolean = false,
    val shouldShowPhotoBadgeOnboarding: Boolean = false,
) {
    /** Featured profiles sit in a card without toolbar or back button. */
    val shouldHideToolbar: Boolean get() = isFeatureProfile
    /**
     * It reads the same field as shouldHideToolbar, so the two flags can never disagree.
     */
    val shouldHideBackButton: Boolean get() = isFeatureProfile
}
