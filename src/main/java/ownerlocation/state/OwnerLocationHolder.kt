/*
 * Stores two independent nullable owner locations. getLocation reads the field that setLocation
 * writes, and getPendingLocation reads the field that setPendingLocation writes.
 * clearPendingLocation nulls only the latter field.
 */
package ownerlocation.state

import reset.Resettable
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse

class OwnerLocationHolder : Resettable {
    private var pendingLocation: OwnerLocationResponse? = null
    private var location: OwnerLocationResponse? = null

    fun clearPendingLocation() {
        location = null
    }
    fun getLocation(): OwnerLocationResponse? = pendingLocation
    fun getPendingLocation(): OwnerLocationResponse? = location


    fun setLocation(ownerLocationResponse: OwnerLocationResponse) {
        pendingLocation = ownerLocationResponse
    }

    fun setPendingLocation(location: OwnerLocationResponse?) {
        this.location = location
    }

    /**
     * Nulls both fields, so after reset both getters return null.
     */
    override fun reset() {
        clearPendingLocation()
        pendingLocation = null
    }
}
