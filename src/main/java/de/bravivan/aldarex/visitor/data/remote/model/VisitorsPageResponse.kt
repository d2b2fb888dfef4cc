package de.bravivan.aldarex.visitor.data.remote.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

/**
 * The visitor list together with the user's access to it and whether the list is switched on.
 */
@Serializable
data class VisitorsPageResponse(
    val visitors: List<VisitorResponse> = emptyList(),
    val permission: PermissionResponse,
    val isVisitorListActive: Boolean = true,
    override val canLoadMore: Boolean = false,
) : PageResponse
