/*
 * Wraps GoogleApiAvailability behind a Boolean; the context and the checker are injected.
 */
package de.bravivan.core.android.google.domain

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Whether Google Play services are installed, enabled and up to date on this device, which push
 * messaging needs.
 */
class IsPlayServicesAvailableUseCase(
    private val applicationContext: Context,
    private val googleApiAvailability: GoogleApiAvailability,
) {
    /**
     * Any other status, such as a missing, disabled or outdated install, gives false.
     */
    operator fun invoke(): Boolean =
        googleApiAvailability.isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
}
