/*
 * Picks how long the chat list cache stays valid, in milliseconds, based on a feature toggle.
 */
package de.bravivan.chats.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.feturetoggles.toggles.domain.UseShortCacheTimesToggle
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

class ChatListCacheDurationProvider(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) {
    fun get(): Long {
        // runBlocking holds the calling thread until the suspending toggle check returns, so get()
        // can stay a plain function.
        val useShortCacheDuration = runBlocking { isFeatureEnabledUseCase(UseShortCacheTimesToggle) }

        // Toggle on gives 60,000 ms (one minute); toggle off gives 1,200,000 ms (twenty minutes).
        return if (useShortCacheDuration) {
            TimeUnit.MINUTES.toMillis(1)
        } else {
            TimeUnit.MINUTES.toMillis(20)
        }
    }
}
