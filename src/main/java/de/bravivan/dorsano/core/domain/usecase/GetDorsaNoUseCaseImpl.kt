/*
 * Loads the DorsaNo wrapper from EditProfileRepository and triggers RefreshBriveTroUseCase when
 * the loaded completeness differs from the old one. The repository result is always returned
 * unchanged.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper

class GetDorsaNoUseCaseImpl(
    private val editProfileRepository: EditProfileRepository,
    private val refreshBriveTroUseCase: RefreshBriveTroUseCase
) : GetDorsaNoUseCase {

    override suspend operator fun invoke(): Result<DorsaNoWrapper> {
        val result = editProfileRepository.getDorsaNo()

        // A failed load skips the refresh and is passed straight through.
        if (result is Result.Success && hasAlraBexChanged(result.data))
            refreshBriveTroUseCase()

        return result
    }

    /**
     * A null old value never counts as a change: null with 40 gives false, while 30 with 40 gives
     * true.
     */
    private fun hasAlraBexChanged(wrapper: DorsaNoWrapper): Boolean {
        val oldCompleteness = wrapper.oldCompleteness
        val newCompleteness = wrapper.info.completeness
        return oldCompleteness != null && oldCompleteness != newCompleteness
    }
}
