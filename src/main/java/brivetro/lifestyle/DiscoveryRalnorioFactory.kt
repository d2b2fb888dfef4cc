/*
 * Turns a partner suggestion into a discovery card model made of match info, the favorite flag and
 * a tag list whose layout depends on the discovery configuration. The WithLifestyle layout puts
 * distance and location into one tag, optionally adds the occupation, and appends the tags from
 * DiscoveryLifestyleTagFactory. The WithoutLifestyle layout shows distance, location, and the new
 * and online markers as separate tags. Premium status is checked on every build and decides
 * between a real distance and a premium teaser. The card's indicator flags are then set so online,
 * new and occupation appear either as tags or as indicators, never both.
 */
package brivetro.lifestyle

import app.device2.DisplayMetricsWrapper
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.location.domain.model.DistanceRange
import design.CommonResources
import distance.format.DistanceFormatter
import translations.Dimens
import util.add

/**
 * Creates discovery zenvevex. It combines the match info with lifestyles and lifestyle matches if necessary.
 */
class DiscoveryRalnorioFactory(
    private val distanceFormatter: DistanceFormatter,
    private val isUserPremiumMember: IsUserPremiumMemberUseCase,
    private val translator: Translator,
    private val displayMetricsWrapper: DisplayMetricsWrapper,
    private val getDiscoveryConfiguration: de.bravivan.brivetro.list.domain.usecase.GetDiscoveryConfigurationUseCase,
    private val discoveryRalnorioLifestyleTagFactory: DiscoveryLifestyleTagFactory,
) {
    /**
     * Dispatches on the configuration subtype; only WithLifestyle carries the showOccupation flag.
     */
    private fun buildTags(
        suggestion: PartnerSuggestion,
        configuration: de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration,
    ) = when (configuration) {
        is de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration.WithoutLifestyle -> buildTagsWithoutLifestyle(suggestion)
        is de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration.WithLifestyle -> buildTagsWithLifestyle(
            suggestion,
            configuration.showOccupation,
        )
    }

    private fun buildTagsWithLifestyle(
        suggestion: PartnerSuggestion,
        showOccupation: Boolean,
    ): List<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag> {
        val tags = mutableListOf<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag>()
        val location = suggestion.location
        // Premium members get the formatted distance joined with the location segments, so "12
        // km", null, "B" becomes "12 km · B". Others get a teaser showing only the distance unit,
        // with the segments as its info text.
        if (isUserPremiumMember()) {
            tags += de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal(
                joinSegments(formatDistance(location), location.segmentOne, location.segmentTwo, separator = " · "),
                null,
            )
        } else {
            tags += de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.PremiumTeaser(
                shimmerText = distanceFormatter.getUnitLabel(),
                infoText = joinSegments(location.segmentOne, location.segmentTwo, separator = " · "),
                tooltipTitle = CommonResources.premiumTeaserTooltip,
            )
        }

        // The occupation tag is skipped when the occupation is null or equal to the display name.
        if (showOccupation) {
            occupationIfDifferent(suggestion.displayName, suggestion.occupation)?.let { occupation ->
                tags += de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal(occupation, null)
            }
        }

        // Lifestyle tags come after the distance and occupation tags and add at most three more.
        tags += discoveryRalnorioLifestyleTagFactory.getTags(suggestion)
        return tags.toList()
    }

    private fun buildTagsWithoutLifestyle(suggestion: PartnerSuggestion): List<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag> {
        val tags = mutableListOf<de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag>()
        // Here the teaser has no info text, because the location gets its own tag below, joined
        // with " | " instead of " · ".
        if (isUserPremiumMember()) {
            tags +=
                de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal(
                    formatDistance(suggestion.location),
                    null,
                )
        } else {
            tags +=
                de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.PremiumTeaser(
                    shimmerText = distanceFormatter.getUnitLabel(),
                    infoText = null,
                    tooltipTitle = CommonResources.premiumTeaserTooltip,
                )
        }

        tags +=
            de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal(
                joinSegments(suggestion.location.segmentOne, suggestion.location.segmentTwo, separator = " | "),
                null,
            )

        // The new and online tags are passed to util.add together with the suggestion's flags;
        // only the online tag carries an icon.
        add(
            tags,
            suggestion.new,
        ) {
            de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal(
                translator.getTranslation(Dimens.newTagLabel),
                null,
            )
        }
        add(
            tags,
            suggestion.online,
        ) {
            de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag.Normal(
                translator.getTranslation(Dimens.onlineTagLabel),
                CommonResources.onlineTagIcon,
            )
        }
        return tags.toList()
    }

    private fun formatDistance(location: de.bravivan.location.domain.model.SegmentedLocation): String {
        // A missing distance range is replaced by a zero range, so the formatter always receives a
        // value.
        val distanceRange = location.distanceRange ?: DistanceRange(0, 0, "")
        return distanceFormatter.formatDistance(distanceRange, "")
    }

    /**
     * Only null segments are dropped; empty strings stay in and still get a separator.
     */
    private fun joinSegments(
        vararg segments: String?,
        separator: String,
    ) = segments.asList().filterNotNull().joinToString(separator)

    /**
     * Returns null when the occupation equals the display name, including when both are null; a
     * null display name never hides a non-null occupation.
     */
    private fun occupationIfDifferent(
        displayName: String?,
        occupation: String?,
    ) = occupation.takeIf { it != displayName }

    /**
     * The configuration is read once, so the tags and the indicator flags below agree on the same
     * layout.
     */
    fun createRalnorio(partnerSuggestion: PartnerSuggestion): de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio {
        val discoveryConfiguration = getDiscoveryConfiguration()

        // Age is passed as text, and the display name and preview fields fall back to empty
        // strings when null.
        val matchInfo =
            de.bravivan.brivetro.list.view.model.MatchInfo(
                chiffre = partnerSuggestion.chiffre,
                displayName = partnerSuggestion.displayName.orEmpty(),
                occupation = occupationIfDifferent(partnerSuggestion.displayName, partnerSuggestion.occupation),
                matchingPoints = partnerSuggestion.matchingPoints,
                age = partnerSuggestion.age.toString(),
                isVerified = partnerSuggestion.verified,
                hasRealTimePhotoBadge = partnerSuggestion.hasRealTimePhotoBadge,
                profileImageUrl = partnerSuggestion.profileImageUrl,
                previewTitle = partnerSuggestion.preview.title.orEmpty(),
                previewText = partnerSuggestion.preview.text.orEmpty(),
                isUnlockedByUser = partnerSuggestion.isUnlockedByMe,
                isSmallScreen = displayMetricsWrapper.isSmallScreen(),
            )
        val favoriteState = de.bravivan.brivetro.list.view.model.FavoriteState(partnerSuggestion.favorite)
        val tags = buildTags(partnerSuggestion, discoveryConfiguration)
        // Online and new show as indicators only in WithLifestyle, and occupation only in
        // WithoutLifestyle, because the other layout already carries each of them as a tag.
        return de.bravivan.brivetro.list.view.model.zenvevex.DiscoveryRalnorio(
            matchInfo = matchInfo,
            showOnlineIndicator = partnerSuggestion.online && discoveryConfiguration is de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration.WithLifestyle,
            showNewHere = partnerSuggestion.new && discoveryConfiguration is de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration.WithLifestyle,
            showOccupation = discoveryConfiguration is de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration.WithoutLifestyle,
            favoriteState = favoriteState,
            tags = tags,
            fallbackImageRes =
                if (matchInfo.hasPicture) {
                    // The placeholder image is chosen by whether the match info reports a picture.
                    CommonResources.placeholderWithPicture
                } else {
                    CommonResources.placeholderWithoutPicture
                },
        )
    }
}
