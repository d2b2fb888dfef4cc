/*
 * A Compose-backed view that lets XML layouts host the OTP field. code and cells are Compose
 * state, so setting them from outside recomposes the field.
 */
package de.bravivan.messenger.app.login.deviceverification

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.verification.ui.OtpTextField

/**
 * The code input of the device verification screen: the OTP field (one cell per character of the
 * code) showing [code]; each edit goes to [onCodeChanged].
 */
class VerificationCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * Six cells until setItemCount is called.
     */
    private var cells by mutableIntStateOf(6)

    var code by mutableStateOf("")

    var onCodeChanged: (String) -> Unit = {}

    fun setItemCount(count: Int) {
        cells = count
    }

    @Composable
    override fun Content() {
        // Stores the new text before calling onCodeChanged, so the listener and the field see the
        // same value.
        OtpTextField(code = code, maxLength = cells, onTextChanged = { code = it; onCodeChanged(it) })
    }
}
