/*
 * The gate that is checked before the featured profiles are shown.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.contract.syvalio.domain.usecase.ShouldShowSyvaLioUseCase

/**
 * Featured profiles are shown only to a logged-in user and only while the feature is enabled.
 */
class ShouldShowSyvaLioUseCaseImpl(
    private val isSyvaLioEnabledUseCase: IsSyvaLioEnabledUseCase,
    private val getTokenUseCase: GetTokenUseCase
) : ShouldShowSyvaLioUseCase {

    /**
     * The token is checked first and && short-circuits. Without a token the toggle is never
     * queried and the answer is false.
     */
    override suspend fun invoke(): Boolean =
        getTokenUseCase() != null && isSyvaLioEnabledUseCase()
}
