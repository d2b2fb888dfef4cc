/*
 * Decodes one page of incoming requests. emptyListType may be missing and then defaults to null,
 * but canLoadMore has no default.
 */
package de.bravivan.matchrequest.incoming.data.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.Serializable

@Serializable
data class IxnoTroResponse(
    val matchRequests: List<IxnoTroResponseItem>,
    override val emptyListType: String? = null,
    override val canLoadMore: Boolean,
) : PageResponse
