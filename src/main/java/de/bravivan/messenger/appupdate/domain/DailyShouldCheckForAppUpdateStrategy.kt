/*
 * Allows an update check once a full day has passed since the stored last check.
 */
package de.bravivan.messenger.appupdate.domain

import f40.SharedPrefs
import time.TimeProvider
import kotlin.time.Duration.Companion.days

class DailyShouldCheckForAppUpdateStrategy(
    private val sharedPrefs: SharedPrefs,
    private val timeProvider: TimeProvider,
) : ShouldCheckForAppUpdateStrategy {

    override fun invoke(): Boolean {
        // An unset lastCheck reads as 0, so the difference far exceeds 86,400,000, the day in
        // milliseconds, and the first check passes.
        val lastCheck: Long = sharedPrefs["lastCheck", 0L]
        return timeProvider.now() - lastCheck >= 1.days.inWholeMilliseconds
    }
}
