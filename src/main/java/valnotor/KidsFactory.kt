/*
 * Always produces the kids entry, whatever the counts are, delegating the wording to
 * KidsCountToKidsLabelMapper.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class KidsFactory(
    private val kidsCountToKidsLabelMapper: KidsCountToKidsLabelMapper,
    private val translator: Translator
) {

    /**
     * Unlike most sibling factories, this never returns null, so a kids row is present in every
     * list ValnoTorFactory builds.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem {
        val kidsTotal = matchProfile.valnoTor.kids.total
        val kidsAtHome = matchProfile.valnoTor.kids.atHome
        return MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
            icon = CommonResources.kidsIcon,
            label = translator.getTranslation(MatchProfileStrings.kidsLabel),
            value = kidsCountToKidsLabelMapper.getKidsLabel(kidsTotal, kidsAtHome)
        )
    }
}
