/*
 * Runs a passed block only when the build config wrapper reports an internal build.
 */
package de.bravivan.core.android.util.config.domain.usecase

import buildconfig.BuildConfigWrapper

class OnlyInternalBuildsUseCase(
    private val buildConfigWrapper: BuildConfigWrapper

) {
    operator fun invoke(block: () -> Unit) {
        if (buildConfigWrapper.isInternalBuild()) {
            block()
        }
    }
}
