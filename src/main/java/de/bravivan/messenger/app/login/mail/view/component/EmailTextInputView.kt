package de.bravivan.messenger.app.login.mail.view.component

import android.content.Context
import android.text.InputType

/** The e-mail field of the login form. */
class EmailTextInputView(context: Context) :
    CredentialTextInputView(context, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
