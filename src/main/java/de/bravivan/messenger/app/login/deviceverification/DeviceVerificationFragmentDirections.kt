/*
 * Builds the navigation actions that leave the device verification screen, each with exactly one
 * argument.
 */
package de.bravivan.messenger.app.login.deviceverification

import android.os.Bundle
import androidx.navigation.NavDirections
import login.R

/**
 * The device verification screen's ways out: back to the e-mail step, the sensitive-data dialog
 * and the blocked dialog (the next step after too many codes).
 */
class DeviceVerificationFragmentDirections private constructor() {

    /**
     * Each Action carries one key and one value, and arguments builds a new Bundle on every read:
     * a Long goes in as a long and anything else as its toString(). For example,
     * actionToNextStep(90L) yields blockedTime = 90 stored as a long, while the email and message
     * arguments go in as strings.
     */
    private data class Action(override val actionId: Int, private val key: String, private val value: Any) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                when (value) {
                    is Long -> putLong(key, value)
                    else -> putString(key, value.toString())
                }
            }
    }

    companion object {
        fun actionToEmailStep(email: String): NavDirections =
            Action(R.id.action_deviceVerificationFragment_to_loginFragment, "email", email)

        fun actionToSensitiveDataConsentDenied(message: String): NavDirections =
            Action(R.id.action_deviceVerificationFragment_to_sensitiveDataUsageDeniedDialogFragment, "message", message)

        fun actionToNextStep(blockedTime: Long): NavDirections =
            Action(R.id.action_deviceVerificationFragment_to_deviceVerificationBlockedDialogFragment, "blockedTime", blockedTime)
    }
}
