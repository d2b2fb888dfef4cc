/*
 * A denial's mitigation goes through the injected mitigation mapper, so a missing or unrecognised
 * mitigation still yields Denied. With DistanceSearchMitigationMapper injected, that Denied
 * carries UNKNOWN.
 */
package de.bravivan.searchsettings.core.data.mapper

import de.bravivan.core.mapper.Mapper
import de.bravivan.searchsettings.core.data.remote.model.PermissionResponse
import de.bravivan.searchsettings.location.domain.model.DistanceSearchMitigation
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission

/**
 * A granted permission, or a denial with the mitigation the server names.
 */
class PermissionResponseMapper(
    private val distanceSearchMitigationMapper: Mapper<String?, DistanceSearchMitigation>,
) : Mapper<PermissionResponse, DistanceSearchPermission> {
    /**
     * granted decides alone: when it is true, any mitigation the server sends is ignored.
     */
    override fun map(from: PermissionResponse): DistanceSearchPermission =
        if (from.granted) DistanceSearchPermission.Granted
        else DistanceSearchPermission.Denied(distanceSearchMitigationMapper.map(from.mitigation))
}
