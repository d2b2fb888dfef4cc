/*
 * Sealed, so a when over it can be exhaustive; every variant except None carries the partner's
 * name for display.
 */
package de.bravivan.gallery.view.partnerprofile.model

/**
 * The teaser shown over a locked photo, naming the partner; None shows no teaser.
 */
sealed class HintBanner {
    data object None : HintBanner()

    data class MatchUnlock(val matchProfileName: String) : HintBanner()

    data class Subscription(val matchProfileName: String) : HintBanner()

    data class UpgradeSubscription(val matchProfileName: String) : HintBanner()
}
