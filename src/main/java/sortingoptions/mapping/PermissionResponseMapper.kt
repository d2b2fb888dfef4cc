/*
 * Turns a remote permission response, which may be null, into a sort option mitigation value.
 */
package sortingoptions.mapping

import de.bravivan.brivetro.sortingoptions.data.remote.model.PermissionResponse
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import mapper.Mapper

class PermissionResponseMapper : Mapper<PermissionResponse?, SortOptionMitigation> {
    override fun map(item: PermissionResponse?): SortOptionMitigation {
        return when {
            // A granted permission wins whatever the mitigation says. A null response or an
            // unmatched string gives UNKNOWN. Example: granted false with mitigation
            // "UPGRADE_SUBSCRIPTION" yields UPGRADE_SUBSCRIPTION.
            item?.granted == true -> SortOptionMitigation.NONE
            item?.mitigation == "PURCHASE_SUBSCRIPTION" -> SortOptionMitigation.PURCHASE_SUBSCRIPTION
            item?.mitigation == "UPGRADE_SUBSCRIPTION" -> SortOptionMitigation.UPGRADE_SUBSCRIPTION
            else -> SortOptionMitigation.UNKNOWN
        }
    }
}
