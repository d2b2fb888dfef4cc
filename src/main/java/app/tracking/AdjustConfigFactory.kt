/*
 * Wraps the Adjust SDK AdjustConfig constructor, passing context, app token and environment in the
 * order it expects.
 */
package app.tracking

import android.content.Context
import com.adjust.sdk.AdjustConfig

class AdjustConfigFactory {
    fun createAdjustConfig(
        context: Context,
        adjustAppToken: String,
        adjustEnvironment: String,
        ): AdjustConfig = AdjustConfig(context, adjustAppToken, adjustEnvironment)
}
