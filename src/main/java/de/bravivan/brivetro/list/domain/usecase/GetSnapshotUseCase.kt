/*
 * Loads the snapshot for one sort option and returns it with only a window of its chiffre list. A
 * failed request becomes a DataResult error with a fixed message.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.core.result.DataResult
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository
import network.result.ApiResult

class GetSnapshotUseCase(private val snapshotListRepository: SnapshotListRepository) {
    /**
     * The snapshot for the sort option, with its chiffre list cut to the positions from [page]
     * (inclusive) to [pageSize] (exclusive).
     */
    suspend fun loadSnapShotList(
        sortingOption: String,
        page: Int,
        pageSize: Int
    ): DataResult<SnapshotListResponseWrapper> =
        when (val result = snapshotListRepository.getSnapshotList(sortingOption)) {
            is ApiResult.Success -> {
                val chiffres = result.entity.partnerSuggestionListSnaphot
                // Clamping keeps subList in range. With 10 chiffres, a page of 12 gives from = 10
                // and an empty window instead of an exception.
                val from = page.coerceIn(0, chiffres.size)
                // to never falls below from. With page 5 and pageSize 3 the window is empty; with
                // page 4 and pageSize 8 it holds positions 4 to 7.
                val to = pageSize.coerceIn(from, chiffres.size)
                // copy keeps every other field of the response and swaps in only the cut chiffre
                // list.
                DataResult.Success(result.entity.copy(partnerSuggestionListSnaphot = chiffres.subList(from, to)))
            }

            is ApiResult.ApiFailure -> DataResult.Error(result.toThrowable(), "Could not load snapshot")
        }
}
