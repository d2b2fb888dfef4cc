/*
 * Converts remote sorting options into domain ones, copying key, label and info and delegating the
 * mitigation to PermissionResponseMapper.
 */
package sortingoptions.mapping

import de.bravivan.brivetro.sortingoptions.data.remote.model.SortingOptionResponse
import de.bravivan.brivetro.sortingoptions.domain.model.SortingOption
import mapper.Mapper

class SortingOptionResponseMapper(
    private val permissionResponseToSortOptionMitigationMapper: PermissionResponseMapper
) : Mapper<List<SortingOptionResponse>, List<SortingOption>> {

    /**
     * Produces one output per response, in the same order; an option whose permission is null gets
     * UNKNOWN from the delegate.
     */
    override fun map(from: List<SortingOptionResponse>): List<SortingOption> {
        return from.map { sortingOptionResponse ->
            SortingOption(
                key = sortingOptionResponse.key,
                label = sortingOptionResponse.label,
                sortOptionMitigation = permissionResponseToSortOptionMitigationMapper.map(sortingOptionResponse.permission),
                info = sortingOptionResponse.info,
            )
        }
    }

}
