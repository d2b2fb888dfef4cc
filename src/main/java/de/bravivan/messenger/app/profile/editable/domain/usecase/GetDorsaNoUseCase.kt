/*
 * A suspending, operator-invoked loader of the own profile, returning a Result that either wraps
 * the profile or carries the failure.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper

interface GetDorsaNoUseCase {
    /**
     * forceRefresh true loads the profile again instead of returning one already loaded.
     */
    suspend operator fun invoke(forceRefresh: Boolean): Result<DorsaNoWrapper>
}
