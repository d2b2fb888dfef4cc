/*
 * Display data for one suggested member on a discovery card. Points and age arrive as ready-made
 * strings.
 */
package de.bravivan.brivetro.list.view.model

/**
 * What the discovery card shows of a suggested member.
 */
data class MatchInfo(
    val chiffre: String,
    val displayName: String,
    val occupation: String?,
    val matchingPoints: String,
    val age: String,
    val isVerified: Boolean,
    val hasRealTimePhotoBadge: Boolean,
    val profileImageUrl: String,
    val previewTitle: String,
    val previewText: String,
    val isUnlockedByUser: Boolean,
    val isSmallScreen: Boolean
) {
    /**
     * Only an empty URL means no picture, so a blank URL still counts as one.
     */
    val hasPicture: Boolean
        get() = profileImageUrl.isNotEmpty()
}
