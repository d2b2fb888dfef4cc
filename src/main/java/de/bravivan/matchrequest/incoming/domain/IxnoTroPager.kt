package de.bravivan.matchrequest.incoming.domain

import de.bravivan.core.paging.domain.Pager
import de.bravivan.core.paging.domain.PagingSource
import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponse
import de.bravivan.matchrequest.incoming.domain.model.IxnoTro
import time.TimeProvider

/**
 * Loads incoming match requests ten per page, with no initial key.
 */
class IxnoTroPager(
    pagingSource: PagingSource<IxnoTroResponse, IxnoTro>,
    timeProvider: TimeProvider
) : Pager<IxnoTroResponse, IxnoTro>(
    10,
    pagingSource,
    null,
    // Next page key: timestamp of the last loaded request, or the current time when nothing is loaded yet
    { currentData -> currentData.lastOrNull()?.timestamp ?: timeProvider.now() }
)
