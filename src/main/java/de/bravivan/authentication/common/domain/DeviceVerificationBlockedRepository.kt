package de.bravivan.authentication.common.domain

import rz.B_2

interface DeviceVerificationBlockedRepository {
    /**
     * Wrapped in B_2 rather than returned as a plain Boolean.
     */
    fun getResendCodeEnabledState(): B_2<Boolean>
    fun startBlock(duration: Long)
    fun resetBlockedState()
}
