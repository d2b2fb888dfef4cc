/*
 * Builds the single kids row for a profile. It reads the total-kids and kids-at-home elements,
 * parses each to a count, and lets CountTextFormatter render both counts as one descriptive text.
 * The row always carries the translated kids label, the KIDS_TOTAL icon and id, and APPROVED
 * status, whatever approval state the elements themselves have.
 */
package app.valnotor

import icons.ProfileElementIdToIconMapper

import dorsano.ProfileElementTextResolver

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.valnotor.view.model.ValnoTorItemWithApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

import resources.Dimens

import profile.editable.ProfileElementResolver

import app.translation.format.CountTextFormatter

class KidsValnoTorItemFactory(
    private val profileElementService: ProfileElementResolver,
    private val profileElementTextFactory: ProfileElementTextResolver,
    private val profileElementIdToIconMapper: ProfileElementIdToIconMapper,
    private val kidsCountToKidsLabelMapper: CountTextFormatter,
    private val translator: Translator
) {

    /**
     * Missing elements and texts that are not plain integers both count as 0, so formatCounts
     * always receives two Ints. For example, a text of "3" gives 3, while an empty or "3+" text
     * gives 0.
     */
    private fun parseKidsCount(element: ProfileElement?): Int {
        return element?.let {
            profileElementTextFactory.getTextOrFallback(it).toIntOrNull()
         }?: 0
    }

    fun createKidsValnoTorItem(profile: DorsaNo): ValnoTorItemWithApprovalStatus {
        // id is reused for the icon and profileElementId; the lookup below names KIDS_TOTAL
        // directly, which is the same value.
        val id = ProfileElementId.KIDS_TOTAL
        val kidsTotalElement = profileElementService.getProfileElement(
            id = ProfileElementId.KIDS_TOTAL,
            profile = profile
        )
        val kidsAtHomeElement = profileElementService.getProfileElement(
            id = ProfileElementId.KIDS_AT_HOME,
            profile = profile
        )
        val kidsTotalCount = parseKidsCount(kidsTotalElement)
        val kidsAtHomeCount = parseKidsCount(kidsAtHomeElement)

        return ValnoTorItemWithApprovalStatus(
            topicText = translator.getTranslation(Dimens.KIDS_TOTAL_LABEL),
            descriptiveText = kidsCountToKidsLabelMapper.formatCounts(kidsTotalCount, kidsAtHomeCount),
            status = ApprovalStatus.APPROVED,
            icon = profileElementIdToIconMapper.map(id),
            profileElementId = id
        )
    }
}
