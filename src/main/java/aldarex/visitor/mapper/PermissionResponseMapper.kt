/*
 * Converts a remote permission response into the domain permission: a granted response becomes
 * Granted, and any other response becomes Denied with a mitigation resolved by the injected
 * mapper.
 */
package aldarex.visitor.mapper

import mapper.Mapper
import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission

class PermissionResponseMapper(
    private val mitigationMapper: Mapper<String?, Mitigation>
) : Mapper<PermissionResponse, VisitorListPermission> {

    override fun map(from: PermissionResponse): VisitorListPermission {
        return if (from.granted) {
            VisitorListPermission.Granted
        } else {
            // The mitigation field is read only when access is not granted, so a granted
            // response's mitigation is ignored.
            VisitorListPermission.Denied(mitigationMapper.map(from.mitigation))
        }
    }
}
