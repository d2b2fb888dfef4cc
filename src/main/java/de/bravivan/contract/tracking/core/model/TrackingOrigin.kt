/*
 * Parcelable, so it can travel in intents and bundles.
 */
package de.bravivan.contract.tracking.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a tracked action started: the screen path and the screen that led there.
 */
@Parcelize
data class TrackingOrigin(
    val path: String,
    val referrer: String = "",
) : Parcelable {
    /**
     * Unwraps the TrackingPath values; a null referrer falls back to the primary constructor's
     * default.
     */
    constructor(path: TrackingPath, referrer: TrackingPath? = null) : this(path.value, referrer?.value ?: "")
}
