/*
 * Flattens the domain permission into its DTO form: Granted becomes granted with no mitigation,
 * and Denied becomes not granted with the mitigation's enum name.
 */
package aldarex.visitor.mapper

import mapper.Mapper
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission

class VisitorListPermissionDtoMapper : Mapper<VisitorListPermission, VisitorListPermissionDto> {

    override fun map(from: VisitorListPermission): VisitorListPermissionDto {
        return when (from) {
            VisitorListPermission.Granted -> {
                VisitorListPermissionDto(true, null)
            }
            is VisitorListPermission.Denied -> {
                // For the three names MitigationMapper recognises, this spelling maps back to the
                // same value when read again.
                VisitorListPermissionDto(false, from.mitigation.name)
            }
        }
    }
}
