/*
 * Decides from the cached user configuration alone, with no request, whether to offer the opt-in
 * dialog. It does this by negating the opt-in flag.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase

/**
 * The first-name and unblurred-photo opt-in is offered while the member has not given it.
 */
class ShouldDisplayPsapFirstNameOptInDialogUseCase(
    private val getUserConfigurationFromCacheUseCase: GetUserConfigurationFromCacheUseCase
) {
    /**
     * true is the fallback argument to get, so when the flag is absent the result is false and the
     * dialog stays hidden.
     */
    operator fun invoke(): Boolean =
        !getUserConfigurationFromCacheUseCase().get("firstnameAndPhotoOptinGiven", true)
}
