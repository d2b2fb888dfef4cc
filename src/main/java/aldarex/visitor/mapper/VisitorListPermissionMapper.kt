/*
 * Rebuilds the domain permission from its DTO, reversing VisitorListPermissionDtoMapper: granted
 * gives Granted, and otherwise the stored mitigation name goes through the injected mapper.
 */
package aldarex.visitor.mapper

import mapper.Mapper
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission

class VisitorListPermissionMapper(
    private val mitigationMapper: Mapper<String?, Mitigation>
) : Mapper<VisitorListPermissionDto, VisitorListPermission> {

    override fun map(from: VisitorListPermissionDto): VisitorListPermission {
        return if (from.granted) {
            VisitorListPermission.Granted
        } else {
            // A null or unrecognised stored name is left to that mapper; MitigationMapper logs it
            // and returns UNKNOWN.
            VisitorListPermission.Denied(mitigationMapper.map(from.mitigation))
        }
    }
}
