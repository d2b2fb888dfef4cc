/*
 * Always builds the location entry by combining a formatted distance, the region text, the unit
 * label and a tooltip. It also reads the viewer's premium status to set two flags. The premium use
 * case is invoked each time a flag is computed rather than once per entry.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import distance.format.DistanceFormatter
import common.CommonResources
import strings.MatchProfileStrings

internal class LocationFactory(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    private val distanceFormatter: DistanceFormatter,
    private val translator: Translator
) {
    /**
     * Calls the use case directly with no caching, so each call reflects its current answer.
     */
    private fun isPremiumMember() = isUserPremiumMemberUseCase()

    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.LocationValnoTorItem {
        val location = matchProfile.valnoTor.location

        // The value holds only the formatted distance followed by ", ", and the region travels
        // separately in locationValue.
        return MatchProfileElement.ValnoTorItem.LocationValnoTorItem(
            icon = CommonResources.locationIcon,
            label = translator.getTranslation(MatchProfileStrings.locationLabel),
            value = distanceFormatter.formatDistance(location.distanceRange) + ", ",
            locationValue = location.formattedRegion,
            isPremiumMember = isPremiumMember(),
            isToShowDistanceDropDown = !isPremiumMember(),
            distanceUnitValue = distanceFormatter.getUnitLabel(),
            tooltipText = translator.getTranslation(MatchProfileStrings.locationTooltip)
        )
    }
}
