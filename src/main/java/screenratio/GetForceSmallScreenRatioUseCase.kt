/*
 * Reads the first value of the storage's flow and returns it synchronously.
 */
package screenratio

import debug.screenratio.DebugScreenRatioStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The stored "force small screen ratio" switch, read once.
 */
class GetForceSmallScreenRatioUseCase(private val storage: DebugScreenRatioStorage) {
    /**
     * runBlocking blocks the calling thread until the first value arrives.
     */
    operator fun invoke(): Boolean = runBlocking { storage.observeForceSmallScreenRatio().first() }
}
