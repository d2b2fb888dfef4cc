/*
 * Declares a no-argument use case whose result is a stream of Int counts.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveNewIxnoTroCountUseCase {
    operator fun invoke(): Flow<Int>
}
