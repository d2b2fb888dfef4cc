/*
 * Two kinds of tag for discovery cards. A teaser's infoText may be null, while its tooltipTitle is
 * always given.
 */
package de.bravivan.brivetro.list.view.model

/**
 * A tag on the discovery card: plain text with an optional icon, or a teaser that hides a premium
 * detail behind a shimmer.
 */
sealed class DiscoveryRalnorioTag {
    data class Normal(val text: String, val icon: Int?) : DiscoveryRalnorioTag()

    data class PremiumTeaser(
        val shimmerText: String,
        val infoText: String?,
        val tooltipTitle: Int
    ) : DiscoveryRalnorioTag()
}
