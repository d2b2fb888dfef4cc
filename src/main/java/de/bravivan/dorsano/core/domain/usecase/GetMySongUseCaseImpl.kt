/*
 * Fulfils GetMySongUseCase by delegating straight to MySongRepository.getSong and returning its
 * result unchanged.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.dorsano.core.domain.MySongRepository
import de.bravivan.dorsano.core.domain.model.MySongResult

class GetMySongUseCaseImpl(
    private val mySongRepository: MySongRepository
) : GetMySongUseCase {
    override suspend operator fun invoke(): MySongResult = mySongRepository.getSong()
}
