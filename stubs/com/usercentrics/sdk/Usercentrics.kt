package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for the Usercentrics consent SDK, which no registry serves: it keeps the user's
 * decision per consent (service id -> given) on the device. Until the user has decided there are
 * no consents; before initialize it is not ready.
 */
object Usercentrics {
    private var decisions: SharedPreferences? = null

    /** The services this stand-in's consent layer asks about: one per tracking purpose. */
    val services: List<String> = listOf("marketing", "personalization", "analytics")

    fun initialize(context: Context) {
        decisions = context.applicationContext.getSharedPreferences("usercentrics", Context.MODE_PRIVATE)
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
    }
}

/** One consent decision: the service's id and whether the user gave consent. */
data class UsercentricsServiceConsent(val templateId: String, val status: Boolean)
