/*
 * Serializable page of outgoing match request items whose canLoadMore implements the PageResponse
 * member, fitting the shared paging contract.
 */
package de.bravivan.matchrequest.outgoing.data.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

@Serializable
data class OutgoingMatchRequestResponse(
    val matchRequests: List<OutgoingMatchRequestResponseItem>,
    override val canLoadMore: Boolean,
) : PageResponse
