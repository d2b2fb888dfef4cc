/*
 * Registers this device with the marketing push SDK.
 */
package de.bravivan.marketingpush.domain

/**
 * The marketing push SDK's registration of this device.
 */
interface MarketingPushRepository {
    fun assignDeviceId()
}
