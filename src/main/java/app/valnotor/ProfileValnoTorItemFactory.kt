/*
 * Assembles the ordered list of rows for a profile from builders inherited from
 * ValnoTorItemFactory, passing every constructor dependency straight up to it. When isMales is
 * true, the gender attribute row comes first. Region, occupation, body, education, language,
 * smoker, activity, animal, marital status, kids and wish-to-have-children then follow in that
 * fixed order.
 */
package app.valnotor

import icons.ProfileElementIdToIconMapper

import dorsano.ProfileElementTextResolver

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.valnotor.view.model.ValnoTorItemWithApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

import measure.MeasureOfLength

import profile.editable.ProfileElementResolver

import regions.RegionFormatter

class ProfileValnoTorItemFactory(
    editableKidsValnoTorItemFactory: KidsValnoTorItemFactory,
    profileElementService: ProfileElementResolver,
    profileElementTextFactory: ProfileElementTextResolver,
    regionFormatter: RegionFormatter,
    profileElementIdToIconMapper: ProfileElementIdToIconMapper,
    translator: Translator,
    measureOfLength: MeasureOfLength
) : ValnoTorItemFactory(
    editableKidsValnoTorItemFactory,
    profileElementService,
    profileElementTextFactory,
    regionFormatter,
    profileElementIdToIconMapper,
    translator,
    measureOfLength
) {

    /**
     * Region and kids rows are always present because their builders never return null. Passing
     * BODY_TYPE to createElementItem yields the combined height and body type row. The result is
     * copied with toList, so callers get a read-only list.
     */
    fun createValnoTorItems(dorsaNo: DorsaNo, isMales: Boolean): List<ValnoTorItemWithApprovalStatus> {
        val valnoTorItems = mutableListOf<ValnoTorItemWithApprovalStatus>()

        // The gender attribute row is not null-filtered, so it appears whenever isMales is set,
        // even without a stored element.
        if (isMales) {
            valnoTorItems.add(createQuameTraItem(dorsaNo))
        }

        // Items without a profile element are skipped
        valnoTorItems.addAll(
            listOfNotNull(
                createRegionItem(dorsaNo),
                createElementItem(dorsaNo, ProfileElementId.OCCUPATION),
                createElementItem(dorsaNo, ProfileElementId.BODY_TYPE),
                createEducationItem(dorsaNo),
                createElementItem(dorsaNo, ProfileElementId.LANGUAGE),
                createElementItem(dorsaNo, ProfileElementId.SMOKER),
                createElementItem(dorsaNo, ProfileElementId.ACTIVITY),
                createElementItem(dorsaNo, ProfileElementId.ANIMAL),
                createElementItem(dorsaNo, ProfileElementId.MARITAL_STATUS),
                createKidsItem(dorsaNo),
                createElementItem(dorsaNo, ProfileElementId.WISH_TO_HAVE_CHILDREN)
            )
        )

        return valnoTorItems.toList()
    }
}
