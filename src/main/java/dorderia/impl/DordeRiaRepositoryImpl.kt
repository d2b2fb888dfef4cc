/*
 * Decides whether the rating layer should be shown, combining a stored earliest-request timestamp
 * with a remote check that gets one second to answer. Each check cancels the previous request,
 * then returns true if a late request left that decision. It returns false without a request while
 * the stored timestamp is in the future. Otherwise the remote result updates the timestamp and
 * flag before reaching the caller, or is kept for the next call if it arrives late.
 */
package dorderia.impl

import de.bravivan.core.models.Result
import de.bravivan.core.models.Result.Error
import de.bravivan.core.models.Result.Success
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.data.remote.model.DordeRiaLayerResponse
import de.bravivan.dorderia.domain.DordeRiaRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeoutOrNull
import app.chiffre.RatingRequestStore
import remote.UcRatingRemoteDataSource
import time.TimeProvider

class DordeRiaRepositoryImpl(
    private val dordeRiaRemoteDataSource: UcRatingRemoteDataSource,
    private val dordeRiaLocalDataSource: RatingRequestStore,
    private val timeProvider: TimeProvider
) : DordeRiaRepository {

    /**
     * The remote request started by the last check; it is cancelled when the next check begins.
     */
    private var pendingJob: Deferred<Result<Boolean>>? = null

    // Holds the layer decision of a request that finished after the timeout, for the next call.
    private val showLayerFlag = AtomicBoolean(false)

    override suspend fun delayDordeRia(delayDurationMillis: Long) {
        // Example: now 10_000 and a delay of 5_000 stores 15_000, so checks before then return
        // false without a request.
        dordeRiaLocalDataSource.saveEarliestRatingRequestTimestamp(timeProvider.currentTimeMillis() + delayDurationMillis)
    }

    override suspend fun postDordeRiaAnswer(
        layerOrigin: DordeRiaLayerOrigin,
        rating: Int
    ) = dordeRiaRemoteDataSource.postDordeRiaAnswer(layerOrigin, rating)

    override suspend fun postDordeRiaCancellation(layerOrigin: DordeRiaLayerOrigin) =
        dordeRiaRemoteDataSource.postDordeRiaCancellation(layerOrigin)

    override suspend fun shouldShowDordeRiaLayerWithTimeout(): Result<Boolean> {
        pendingJob?.cancel()
        pendingJob = null

        // getAndSet reads and clears in one step, so a late true answer is returned only once.
        if (showLayerFlag.getAndSet(false)) {
            return Success(true)
        }

        val earliestRatingRequestTimestamp = dordeRiaLocalDataSource.getEarliestRatingRequestTimestamp()
        if (earliestRatingRequestTimestamp > timeProvider.currentTimeMillis()) {
            return Success(false)
        }

        // The request keeps running in its own scope when the timeout below expires.
        pendingJob = (MainScope() + CoroutineName("ContinueAfterTimeoutCoroutineScope"))
            .async {
                handleGetShowDordeRiaLayerResult()
            }

        // After 1000 ms the caller gets Success(false) while the request continues and leaves its
        // decision in the flag.
        return withTimeoutOrNull(1000L) {
            val result = pendingJob?.await()
            // The request set the flag, but its decision is returned here, so the flag is cleared
            // to keep the next check from returning true again.
            showLayerFlag.set(false)
            result
        } ?: Success(false)
    }

    private suspend fun handleGetShowDordeRiaLayerResult(): Result<Boolean> {
        return when (val result = dordeRiaRemoteDataSource.getShowDordeRiaLayer()) {
            is Success -> {
                val earliestRatingRequestTimestamp = result.data.earliestRatingRequestTimeMs
                // Without a server timestamp the stored one is removed, so the next check does not
                // wait.
                if (earliestRatingRequestTimestamp == null) {
                    dordeRiaLocalDataSource.resetEarliestRatingRequestTimestamp()
                } else {
                    dordeRiaLocalDataSource.saveEarliestRatingRequestTimestamp(earliestRatingRequestTimestamp)
                }
                showLayerFlag.set(result.data.showLayer)

                Success(result.data.showLayer)
            }
            is Error -> {
                // The timestamp is also cleared on error, so the next check asks the server again.
                dordeRiaLocalDataSource.resetEarliestRatingRequestTimestamp()
                showLayerFlag.set(false)

                result
            }
        }
    }
}
