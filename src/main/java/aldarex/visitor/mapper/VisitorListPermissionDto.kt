package aldarex.visitor.mapper

import kotlinx.serialization.Serializable

/**
 * The stored form of the visitor list permission; mitigation holds the enum name when denied.
 */
@Serializable
data class VisitorListPermissionDto(
    val granted: Boolean,
    val mitigation: String?,
)
