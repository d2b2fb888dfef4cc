package de.bravivan.messenger.app.login.mail.view.component

import android.content.Context
import android.text.InputType

/** The password field of the login form. */
class PasswordTextInputView(context: Context) :
    CredentialTextInputView(context, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {

    /** A hint line under the field; the login form passes none. */
    var helperText: String? = null
}
