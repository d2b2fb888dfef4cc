package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for the Usercentrics consent SDK, which no registry serves: it keeps the user's
 * decision per consent (service id -> given) on the device, and when it was saved. Until the user has decided there are
 * no consents; before initialize it is not ready.
 */
object Usercentrics {
    private var decisions: SharedPreferences? = null
    private var storage: SharedPreferences? = null

    /** The services this stand-in's consent layer asks about: one per tracking purpose. */
    val services: List<String> = listOf("marketing", "personalization", "analytics")

    /**
     * Takes only a context and loads nothing; the real initialize also needs options with a
     * settings id and fetches those settings before the SDK reports ready.
     */
    fun initialize(context: Context) {
        decisions = context.applicationContext.getSharedPreferences("usercentrics", Context.MODE_PRIVATE)
        storage = context.applicationContext.getSharedPreferences("usercentrics_storage", Context.MODE_PRIVATE)
    }

    val isReady: Boolean
        get() = decisions != null

    fun getConsents(): List<UsercentricsServiceConsent> =
        checkNotNull(decisions) { "Usercentrics is not initialized" }.all
            .map { (id, given) -> UsercentricsServiceConsent(id, given == true) }

    fun saveDecisions(consents: List<UsercentricsServiceConsent>) {
        checkNotNull(decisions) { "Usercentrics is not initialized" }.edit()
            .apply { consents.forEach { putBoolean(it.templateId, it.status) } }
            .apply()
        checkNotNull(storage).edit().putLong(STORED_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    /** When the user's last decisions were saved (epoch milliseconds); null before any. */
    fun storedTimestamp(): Long? =
        checkNotNull(storage) { "Usercentrics is not initialized" }.let { if (it.contains(STORED_TIMESTAMP)) it.getLong(STORED_TIMESTAMP, 0) else null }

    private const val STORED_TIMESTAMP = "storedTimestamp"
}

/** One consent decision: the service's id and whether the user gave consent. */
data class UsercentricsServiceConsent(val templateId: String, val status: Boolean)
