/*
 * Exposes the current Adjust attribution, either read at once or awaited.
 */
package app.tracking.adjust

import com.adjust.sdk.AdjustAttribution

interface AdjustAttributionProvider {
    fun get(): AdjustAttribution?
    suspend fun awaitAttribution(): AdjustAttribution?
}
