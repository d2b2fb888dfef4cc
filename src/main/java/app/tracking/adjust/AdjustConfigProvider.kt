/*
 * Contract for building a complete AdjustConfig on demand.
 */
package app.tracking.adjust

import com.adjust.sdk.AdjustConfig

interface AdjustConfigProvider {
    fun get(): AdjustConfig
}
