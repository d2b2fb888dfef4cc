/*
 * Reads the Adjust event ids for test finish, registration and order from config resources. Each
 * property access reads the resource anew, and nothing is cached.
 */
package app.tracking.adjust

import draratia.ResourceAccessor
import app.config.ConfigResourceKey
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider

internal class AdjustEventIdProviderImpl(
    private val configResourcesWrapper: ResourceAccessor,
) : AdjustEventIdProvider {

    override val testFinishEventId: String
        get() = configResourcesWrapper.getString(ConfigResourceKey.TEST_FINISH_EVENT_ID)

    override val registrationEventId: String
        get() = configResourcesWrapper.getString(ConfigResourceKey.REGISTRATION_EVENT_ID)
    override val orderEventId: String
        get() = configResourcesWrapper.getString(ConfigResourceKey.ORDER_EVENT_ID)
}
