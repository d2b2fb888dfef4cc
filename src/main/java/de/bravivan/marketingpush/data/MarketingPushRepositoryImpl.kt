package de.bravivan.marketingpush.data

import app.device2.AndroidIdProvider
import de.bravivan.marketingpush.domain.MarketingPushRepository
import melvarel.sdk.Melvarel

/**
 * The device is known to the marketing push SDK by its Android id.
 */
class MarketingPushRepositoryImpl(
    private val androidIdProvider: AndroidIdProvider,
) : MarketingPushRepository {
    override fun assignDeviceId() {
        Melvarel.setDeviceId(androidIdProvider.getAndroidId())
    }
}
