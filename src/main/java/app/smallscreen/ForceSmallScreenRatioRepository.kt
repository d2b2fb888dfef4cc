/*
 * Exposes the debug storage's force-small-screen-ratio flag as a Flow and writes new values back
 * to it. Both calls pass straight through to DebugScreenRatioStorage.
 */
package app.smallscreen

import debug.screenratio.DebugScreenRatioStorage
import kotlinx.coroutines.flow.Flow

class ForceSmallScreenRatioRepository(
    private val forceSmallScreenRatioLocalDataSource: DebugScreenRatioStorage
) {

    fun getForceSmallScreenRatio(): Flow<Boolean> {
        return forceSmallScreenRatioLocalDataSource.observeForceSmallScreenRatio()
    }

    suspend fun setForceSmallScreenRatio(forceSmallScreenRatio: Boolean) {
        forceSmallScreenRatioLocalDataSource.setForceSmallScreenRatio(forceSmallScreenRatio)
    }

}
