/*
 * Subclasses are parcelized objects such as SyvaLioTrackingPath, and each fixes its id through the
 * constructor.
 */
package de.bravivan.contract.tracking.core.model

import android.os.Parcelable

/**
 * The screen an action happened on, sent as "path_name" (or "referrer" for the screen before).
 */
abstract class TrackingPath(id: String) : Parcelable {
    val value: String = id

    override fun describeContents(): Int = 0
}
