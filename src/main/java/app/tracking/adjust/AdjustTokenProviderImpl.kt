/*
 * Reads the Adjust app token from config resources on every access.
 */
package app.tracking.adjust

import draratia.ResourceAccessor
import app.config.ConfigResourceKey

internal class AdjustTokenProviderImpl(
    private val configResourcesWrapper: ResourceAccessor,
) : AdjustTokenProvider {

    override val token: String
        get() = configResourcesWrapper.getString(ConfigResourceKey.APP_TOKEN_RES)
}
