package de.bravivan.messenger.screenratio.domain.usecase

import app.smallscreen.ForceSmallScreenRatioRepository
import flow.BooleanFlowProvider

/**
 * Not in the tree; written from its factory and its caller (DisplayMetricsWrapper, which takes it
 * as its BooleanFlowProvider): the developer setting that forces the small screen ratio.
 */
class GetForceSmallScreenRatioUseCaseImpl(
    private val forceSmallScreenRatioRepository: ForceSmallScreenRatioRepository
) : BooleanFlowProvider {
    override fun invoke() = forceSmallScreenRatioRepository.getForceSmallScreenRatio()
}
