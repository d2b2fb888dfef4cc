/*
 * Supplies the permission assumed when no permission is stored locally.
 */
package searchsettings.core.data

import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission

object DistanceSearchPermissionDefaults {
    val grantedPermission = DistanceSearchPermission.Granted
}
