/*
 * Passes through the snapshot repository's StateFlow of contacted user ids, held as a single
 * String.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository
import kotlinx.coroutines.flow.StateFlow

class GetContactedUserIdsUseCase(private val snapshotListRepository: SnapshotListRepository) {

    fun getContactedUserIds(): StateFlow<String> = snapshotListRepository.getContactedUserIds()
}
