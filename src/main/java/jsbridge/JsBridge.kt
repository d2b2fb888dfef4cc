/*
 * Queues each JavaScript call as an Effect on a channel that the screen collects through effects,
 * so the page's thread only enqueues and returns.
 */
package jsbridge

import android.webkit.JavascriptInterface
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The object the questionnaire page reaches as "Android": each call becomes an [Effect] for the
 * screen. The page's calls arrive on a background thread.
 */
class JsBridge {
    /**
     * With unlimited capacity, trySend succeeds while the channel is open, so effects queue until
     * collected instead of being dropped.
     */
    private val channel = Channel<Effect>(Channel.UNLIMITED)
    /**
     * Each effect reaches only one collector; two collectors would split the effects between them.
     */
    val effects: Flow<Effect> = channel.receiveAsFlow()

    /** Tells the page whether the app runs in dark mode. */
    fun initScript(darkMode: Boolean): String = "window.appDarkMode = $darkMode;"

    @JavascriptInterface fun openCommunityGuidelines() { channel.trySend(Effect.OpenCommunityGuidelines) }
    @JavascriptInterface fun changeToolbarVisibility(visible: Boolean) { channel.trySend(Effect.ChangeToolbarVisibility(visible)) }
    @JavascriptInterface fun logout() { channel.trySend(Effect.Logout) }
    @JavascriptInterface fun openImprint() { channel.trySend(Effect.OpenImprint) }
    @JavascriptInterface fun openPrivacy() { channel.trySend(Effect.OpenPrivacy) }
    @JavascriptInterface fun pause() { channel.trySend(Effect.Pause) }
    @JavascriptInterface fun darkMode(enabled: Boolean) { channel.trySend(Effect.DarkMode(enabled)) }
}
