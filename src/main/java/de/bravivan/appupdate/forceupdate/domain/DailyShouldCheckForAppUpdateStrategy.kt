/*
 * Allows an update check only once a full day has passed since the time stored under "lastCheck".
 */
package de.bravivan.appupdate.forceupdate.domain

import datastore.PreferencesStore
import time.TimeProvider

class DailyShouldCheckForAppUpdateStrategy(private val localStorage: PreferencesStore, private val timeProvider: TimeProvider) : ShouldCheckForAppUpdateStrategy {
    override suspend operator fun invoke(): Boolean {
        val currentTime = timeProvider.currentTimeMillis()
        // A missing key reads as 0, so the difference is huge and a first check always qualifies.
        val lastCheckTime = localStorage.getLongOrDefault("lastCheck", 0L)
        // 86400000 ms = one day
        return (currentTime - lastCheckTime) >= 86400000L
    }
}
