package de.bravivan.authentication.common.domain

import kotlinx.coroutines.flow.MutableStateFlow

interface DeviceVerificationBlockedRepository {
    /**
     * Wrapped in MutableStateFlow rather than returned as a plain Boolean.
     */
    fun getResendCodeEnabledState(): MutableStateFlow<Boolean>
    fun startBlock(duration: Long)
    fun resetBlockedState()
}
