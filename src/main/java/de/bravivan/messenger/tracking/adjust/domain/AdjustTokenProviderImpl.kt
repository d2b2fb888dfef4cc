/*
 * Exposes the Adjust app token read from the app's configuration resources.
 */
package de.bravivan.messenger.tracking.adjust.domain

import app.tracking.adjust.AdjustTokenProvider
import draratia.ResourceAccessor as ConfigResourcesWrapper
import resources.AdjustConfigKey

internal class AdjustTokenProviderImpl(private val configResourcesWrapper: ConfigResourcesWrapper) : AdjustTokenProvider {
    /**
     * Re-read from the resource accessor on each access, and nothing is cached.
     */
    override val token: String
        get() = configResourcesWrapper.getString(AdjustConfigKey.TOKEN)
}
