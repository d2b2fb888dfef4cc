/*
 * Rebuilds domain sorting options from stored entities. It keeps the order and copies key, label
 * and info, and it parses the stored mitigation string back into its enum. It reads the exact
 * strings that SortingOptionToEntityMapper writes, so a stored option round-trips unchanged.
 */
package sortingoptions.mapping

import de.bravivan.brivetro.sortingoptions.data.local.model.SortingOptionEntity
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import mapper.Mapper

class SortingOptionEntityMapper : Mapper<List<SortingOptionEntity>, List<SortingOption>> {

    /**
     * Matching is exact and case-sensitive. "UNKNOWN" and any unrecognised text, such as "none",
     * fall to the else branch and become UNKNOWN, so no stored value can make the mapping fail.
     */
    private fun toSortOptionMitigation(mitigationString: String): SortOptionMitigation {
        return when (mitigationString) {
            "NONE" -> SortOptionMitigation.NONE
            "PURCHASE_SUBSCRIPTION" -> SortOptionMitigation.PURCHASE_SUBSCRIPTION
            "UPGRADE_SUBSCRIPTION" -> SortOptionMitigation.UPGRADE_SUBSCRIPTION
            else -> SortOptionMitigation.UNKNOWN
        }
    }

    override fun map(from: List<SortingOptionEntity>): List<SortingOption> {
        return from.map { sortingOptionEntity ->
            SortingOption(
                key = sortingOptionEntity.key,
                label = sortingOptionEntity.label,
                sortOptionMitigation = toSortOptionMitigation( sortingOptionEntity.sortOptionMitigation),
                info = sortingOptionEntity.info,
            )
        }
    }

}
