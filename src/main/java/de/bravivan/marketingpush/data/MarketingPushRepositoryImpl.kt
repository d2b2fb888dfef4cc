/*
 * Registers this device with the marketing push SDK.
 */
package de.bravivan.marketingpush.data

import app.device2.AndroidIdProvider
import com.melvarel.sdk.SMDeviceInfos
import com.melvarel.sdk.SMManager
import de.bravivan.marketingpush.domain.MarketingPushRepository

/**
 * The device is known to the marketing push SDK by its Android id.
 */
class MarketingPushRepositoryImpl(
    private val androidIdProvider: AndroidIdProvider,
) : MarketingPushRepository {
    override fun assignDeviceId() {
        // Builds fresh device infos with only ExternalId set, using the Android id, and sends them
        // through the SDK's singleton manager.
        SMManager.getInstance().sendDeviceInfos(SMDeviceInfos().apply { ExternalId = androidIdProvider.getAndroidId() })
    }
}
