/*
 * Fetches the device's current position once from the fused location provider and turns the task's
 * callbacks into a suspending call that returns a Result. Balanced power accuracy is requested,
 * and a null location gives an error Result. The token source is shared between the request and
 * the cancellation handler, so cancelling the coroutine also cancels the pending request.
 */
package app.location.data

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.tasks.CancellationTokenSource
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.domain.CurrentLocationRepository
import de.bravivan.searchsettings.location.domain.model.Location
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CurrentLocationRepositoryImpl(
    private val locationProvider: FusedLocationProviderClient
) : CurrentLocationRepository {

    /**
     * No permission check is made here, so callers must already hold location permission.
     */
    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Result<Location> = suspendCancellableCoroutine { continuation ->
        val cancellationTokenSource = CancellationTokenSource()
        locationProvider.getCurrentLocation(PRIORITY_BALANCED_POWER_ACCURACY, cancellationTokenSource.token)
            .addOnSuccessListener { location ->
                if (location != null) {
                    continuation.resume(de.bravivan.core.models.Result.Success(Location(location.latitude, location.longitude)))
                } else {
                    // The task can succeed without a location; this is reported as an error rather
                    // than as a success with no position.
                    continuation.resume(de.bravivan.core.models.Result.Error())
                }
            }
            .addOnFailureListener {
                continuation.resume(de.bravivan.core.models.Result.Error())
            }

        // A failed task resumes the caller with an error, so the coroutine never hangs on failure.
        continuation.invokeOnCancellation {
            cancellationTokenSource.cancel()
        }
    }
}
