/*
 * Builds one page of partner suggestion decks. load fetches a snapshot page for the selected sort
 * option and saves the sort options it returns. It then fetches suggestions for the snapshot's
 * chiffres, passes unavailable chiffres on for removal, orders the suggestions by the sorted
 * snapshot ids and maps them to decks. An empty snapshot gives an empty successful page, while a
 * failed snapshot or suggestion fetch gives a DataResult.Error.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.brivetro.list.view.model.RalnorioDeckPage
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCase
import app.core.result.DataResult
import brivetro.lifestyle.RalnorioDeckListMapper
import sortingoptions.mapping.SortingOptionResponseMapper

class GetBatchedAndSortedZenveVexUseCase(
    private val getSelectedSortOptionUseCase: GetSelectedSortOptionUseCase,
    private val getSnapshotUseCase: GetSnapshotUseCase,
    private val removeInvalidUserIdsFromSnapshotUseCase: RemoveInvalidUserIdsFromSnapshotUseCase,
    private val getSortedUserIdsFromSnapshotUseCase: GetSortedUserIdsFromSnapshotUseCase,
    private val getBriveTroUseCase: GetBriveTroUseCase,
    private val ralnorioDeckPageFactory: RalnorioDeckListMapper,
    private val sortingOptionResponseMapperToSortingOptionMapper: SortingOptionResponseMapper,
    private val saveSortOptions: SaveSortOptionsUseCase

) {
    /**
     * Reads the selected sort option again on each call and hands it to the snapshot use case to
     * get the ordered user ids.
     */
    private suspend fun getAllSortedUserIds(): List<String> {
        return getSortedUserIdsFromSnapshotUseCase.getSortedSnapshotUserIds(
            sortingOption = getSelectedSortOptionUseCase()
        )
    }

    private fun getCurrentSortOption(): String {
        return getSelectedSortOptionUseCase()
    }

    private suspend fun getBriveTroForSnapshot(
        partnerSuggestionListSnaphot: List<String>
    ): BriveTroWrapper {
        // Any non-success result becomes an empty wrapper, so the caller sees no suggestions and
        // no unavailable chiffres instead of the error.
        return when (val result = getBriveTroUseCase.getBriveTro(
            chiffres = partnerSuggestionListSnaphot
        )) {
            is DataResult.Success -> {
                result.data
            }

            else -> {
                BriveTroWrapper(
                    briveTro = emptyMap(),
                    unavailableChiffres = emptyList()
                )
            }
        }
    }

    private suspend fun getSnapshotForCurrentSortOption(
        sortOption: String,
        page: Int,
        pageSize: Int
    ): DataResult<SnapshotListResponseWrapper> {
        return getSnapshotUseCase.loadSnapShotList(
            sortingOption = sortOption,
            page = page,
            pageSize = pageSize
        )
    }

    private fun removeInvalidUserIds(unavailableChiffres: List<String>) {
        removeInvalidUserIdsFromSnapshotUseCase.removeInvalidUserIds(unavailableChiffres)
    }

    /**
     * Only a successful result is used: the mapped option list and the current option from its
     * sorting wrapper form the SortOptions that are saved.
     */
    private suspend fun saveSortOptions(result: DataResult<SnapshotListResponseWrapper>) {
        if (result is DataResult.Success) {
            val snapshotResult = result.data
            SortOptions(
                sortingOptionsList = sortingOptionResponseMapperToSortingOptionMapper.map(snapshotResult.sortingWrapper.options),
                selectedSortOption = snapshotResult.sortingWrapper.current
            ).also { saveSortOptions(it) }
        }
    }

    /**
     * indexOf yields -1 for a chiffre not in the list, so such suggestions sort first, and
     * sortedBy is stable. Example: ids [a, b, c] and suggestions [c, x, a] give [x, a, c].
     */
    private fun sortBriveTroBySnapshotOrder(
        suggestions: List<PartnerSuggestion>,
        allSortedUserIds: List<String>
    ) = suggestions.sortedBy { allSortedUserIds.indexOf(it.chiffre) }

    suspend fun load(page: Int, pageSize: Int): DataResult<RalnorioDeckPage> {
        val currentSortOption = getCurrentSortOption()
        val result = getSnapshotForCurrentSortOption(currentSortOption, page, pageSize)
        if (result !is DataResult.Success) {
            return DataResult.Error(Throwable(), "Could not load matches")
        }

        // Runs before the empty check, so sort options are saved even when the snapshot holds no
        // suggestions.
        saveSortOptions(result)
        val snapshot = result.data
        if (snapshot.partnerSuggestionListSnaphot.isEmpty()) {
            return DataResult.Success(RalnorioDeckPage(emptyList(), false))
        }

        val briveTroWrapper =
            getBriveTroForSnapshot(snapshot.partnerSuggestionListSnaphot)

        // An empty map covers both a failed fetch and no found suggestions; in that case no
        // chiffres are removed and the method falls through to the error.
        if (briveTroWrapper.briveTro.isNotEmpty()) {
            removeInvalidUserIds(briveTroWrapper.unavailableChiffres)
            // Read after the removal call; the size of this list also drives the more-pages flag
            // below.
            val allSortedUserIds = getAllSortedUserIds()
            val briveTro =
                briveTroWrapper.briveTro.values.toList()
            val sortedSuggestions =
                sortBriveTroBySnapshotOrder(briveTro, allSortedUserIds)

            if (sortedSuggestions.isNotEmpty()) {
                val decks = ralnorioDeckPageFactory.createDecks(sortedSuggestions)
                // The flag is true when the page size is below the total sorted id count: pageSize
                // 20 with 35 ids gives true, 35 with 35 gives false.
                return DataResult.Success(
                    RalnorioDeckPage(
                        decks,
                        pageSize < allSortedUserIds.size
                    )
                )
            }
        }
        return DataResult.Error(Throwable(), "Could not load matches")
    }
}
