/*
 * A lazy, synchronized holder of at most one engine at a time.
 */
package fc0

import android.content.Context
import io.agora.rtc2.IRtcEngineEventHandler

/**
 * Creates the one RTC engine of the process on first use, reporting to [handler], and hands it out.
 */
class RtcEngineProvider(
    private val context: Context,
    private val factory: CallEngine.Factory,
    private val handler: IRtcEngineEventHandler
) {
    private var engine: CallEngine? = null

    /**
     * Locked so that concurrent first calls create a single engine; the application context keeps
     * no activity alive.
     */
    @Synchronized
    fun get(): CallEngine = engine ?: factory.create(context.applicationContext, handler).also { engine = it }

    @Synchronized
    fun release() {
        // Only drops the reference, so the next get() builds a new engine.
        engine = null
    }
}
