/*
 * Exposes Adjust event IDs read from the app's configuration resources.
 */
package de.bravivan.messenger.tracking.adjust.domain

import config.ConfigResourcesWrapper
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import resources.AdjustConfigKey

internal class AdjustEventIdProviderImpl(private val configResourcesWrapper: ConfigResourcesWrapper) : AdjustEventIdProvider {
    /**
     * Each access re-reads the value from the wrapper, and nothing is cached.
     */
    override val orderEventId: String
        get() = configResourcesWrapper.getString(AdjustConfigKey.ORDER_EVENT_ID)

    /**
     * Read under its own config key, separate from the order event.
     */
    override val testFinishEventID: String
        get() = configResourcesWrapper.getString(AdjustConfigKey.TEST_FINISH_EVENT_ID)
}
