/*
 * Flattens domain sorting options into storable entities, keeping their order and writing each
 * mitigation as a fixed string that SortingOptionEntityMapper parses back to the same value.
 */
package sortingoptions.mapping

import de.bravivan.brivetro.sortingoptions.data.local.model.SortingOptionEntity
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import mapper.Mapper

class SortingOptionToEntityMapper : Mapper<List<SortingOption>, List<SortingOptionEntity>> {

    /**
     * These strings must match those that SortingOptionEntityMapper checks; renaming one would
     * make stored options read back as UNKNOWN. Because the when is exhaustive, a new mitigation
     * constant is a compile error here.
     */
    private fun toMitigationString(mitigation: SortOptionMitigation): String {
        return when (mitigation) {
            SortOptionMitigation.NONE -> "NONE"
            SortOptionMitigation.PURCHASE_SUBSCRIPTION -> "PURCHASE_SUBSCRIPTION"
            SortOptionMitigation.UPGRADE_SUBSCRIPTION -> "UPGRADE_SUBSCRIPTION"
            SortOptionMitigation.UNKNOWN -> "UNKNOWN"
        }
    }

    override fun map(from: List<SortingOption>): List<SortingOptionEntity> {
        return from.map { sortingOption ->
            SortingOptionEntity(
                key = sortingOption.key,
                label = sortingOption.label,
                info = sortingOption.info,
                sortOptionMitigation = toMitigationString(sortingOption.sortOptionMitigation)
            )
        }
    }

}
