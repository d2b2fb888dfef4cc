/*
 * Holds a match profile header as one immutable value: age and matching points arrive as
 * preformatted strings, and the two defaulted flags let callers leave both photo-badge settings
 * unset as false.
 */
package de.bravivan.matchprofile.view.model

data class MatchProfileHeader(
    val chiffre: String,
    val displayName: String,
    val age: String,
    val occupation: String,
    val occupationVisible: Boolean,
    val verified: Boolean,
    val hasRealTimePhotoBadge: Boolean = false,
    val matchingPoints: String,
    val lastOnlineTagConfiguration: OnlineTagConfiguration,
    val photosTag: PhotoTag,
    val profilePicture: MatchProfilePicture,
    val buttonConfiguration: ButtonConfiguration,
    val optInGiven: Boolean,
    val showUnlockedIndicator: Boolean,
    val shouldShowPhotoBadgeOnboarding: Boolean = false,
)
