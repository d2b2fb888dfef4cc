/*
 * Holds the verification code entered on the device verification screen and submits it once it is
 * complete. initialize must come first with the e-mail, password and expected length. After that,
 * onCodeChanged drives submission, onLoginFailed resets the input after a refusal, and results
 * reach the screen through events().
 */
package de.bravivan.messenger.app.login.deviceverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.data.OAuthTokenRepository2
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import kotlinx.coroutines.launch

/**
 * The device verification screen: once the code has as many characters as the server asked for,
 * it logs in again with e-mail, password and code and hands the answer to the screen.
 */
class DeviceVerificationViewModel(
    private val oAuthTokenRepository: OAuthTokenRepository2,
) : ViewModel() {

    /** The code as entered; the layout's code input writes it. */
    val code = MutableLiveData("")

    /** The message of a refused code, shown under the input. */
    val errorMessage = MutableLiveData<String?>(null)

    private val inputFocus = MutableLiveData<Boolean>()
    private val events = MutableLiveData<DeviceVerificationEvent>()

    var email = ""
        private set
    private var password = ""
    /**
     * Stays 0 until initialize runs, and while it is 0 no code is ever submitted.
     */
    private var codeLength = 0

    fun initialize(email: String, password: String, codeLength: Int) {
        this.email = email
        this.password = password
        this.codeLength = codeLength
    }

    fun inputFocus(): LiveData<Boolean> = inputFocus

    fun events(): LiveData<DeviceVerificationEvent> = events

    fun onCodeChanged(value: String) {
        // Skips values already stored, so a write-back of the same text from the input does not
        // submit again.
        if (code.value == value) return
        code.value = value
        // Submits only on an exact length match: with codeLength 6, "12345" waits, "123456"
        // submits, and a 7-character paste does nothing.
        if (codeLength > 0 && value.length == codeLength) {
            submit(value)
        }
    }

    fun onLoginFailed(message: String?) {
        errorMessage.value = message
        // Clearing code here bypasses onCodeChanged, so the reset never triggers a submit.
        code.value = ""
        inputFocus.value = true
    }

    private fun submit(verificationCode: String) {
        errorMessage.value = null
        inputFocus.value = false
        viewModelScope.launch {
            val result = oAuthTokenRepository.loadToken(
                LoginRequest.WithVerificationCode(null, email, password, verificationCode)
            )
            // Any result other than LoginResult.Success becomes ApiError.
            events.value = if (result is LoginResult.Success) {
                DeviceVerificationEvent.VerificationSuccess(result)
            } else {
                DeviceVerificationEvent.ApiError(result)
            }
        }
    }
}
