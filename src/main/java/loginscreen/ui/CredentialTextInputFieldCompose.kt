/*
 * Wraps the view-based EmailTextInputView and PasswordTextInputView widgets as composables through
 * AndroidView. Each factory builds the view, sets its first hint and error, and wires text-change
 * and IME listeners that forward to the caller's lambdas. Each update lambda re-applies the latest
 * state on recomposition. IME actions become Compose KeyboardActions calls: Next for the email
 * field, and Done for the password field, which also hides the soft keyboard.
 */
package loginscreen.ui

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import de.bravivan.messenger.app.login.mail.view.component.EmailTextInputView
import de.bravivan.messenger.app.login.mail.view.component.PasswordTextInputView

@Composable
fun EmailTextInputField(text: String, label: String, onTextChanged: (String) -> Unit, modifier: Modifier = Modifier, error: String = "", keyboardActions: KeyboardActions = KeyboardActions.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default) {
    // The factory runs once per view instance, so the listeners keep the first onTextChanged and
    // keyboardActions. Later values reach the view only through update, which sets hint, error and
    // text.
    AndroidView(factory = { context -> createEmailTextInput(label, error, text, onTextChanged, keyboardActions, context) }, modifier = modifier, update = { view -> bindEmailView(label, error, text, view) })
}

private fun bindEmailView(label: String, error: String, text: String, view: EmailTextInputView) {
    view.hint = label
    view.error = error
    // Writing text on every update keeps the view in step with the caller's state, while typed
    // text goes back out through onTextChanged.
    view.text = text
}

private fun handleEmailImeAction(keyboardActions: KeyboardActions, imeAction: Int): Boolean {
    // Returning true marks the action as handled. Any other action, such as IME_ACTION_DONE,
    // returns false and is left unhandled here.
    return if (imeAction == EditorInfo.IME_ACTION_NEXT) {
        // onNext is nullable. With KeyboardActions.Default nothing runs, yet the action still
        // counts as handled.
        keyboardActions.onNext?.invoke(createNoOpActionListener())
        true
    } else {
        false
    }
}

private fun notifyEmailTextChanged(onTextChanged: (String) -> Unit, text: String) {
    onTextChanged(text)
}

private fun createEmailView(label: String, error: String, text: String, onTextChanged: (String) -> Unit, keyboardActions: KeyboardActions, context: Context): EmailTextInputView {
    return EmailTextInputView(context).apply {
        hint = label
        this.error = error
        // These are the same three properties that bindEmailView sets, here applied at creation.
        this.text = text

        setOnTextChangedListener { text -> notifyEmailTextChanged(onTextChanged, text) }
        setKeyboardActionListener { imeAction -> handleEmailImeAction(keyboardActions, imeAction) }
    }
}

private fun createEmailTextInput(label: String, error: String, text: String, onTextChanged: (String) -> Unit, keyboardActions: KeyboardActions, context: Context) =
        createEmailView(label, error, text, onTextChanged, keyboardActions, context)

@Composable
fun PasswordTextInputField(label: String, onTextChanged: (String) -> Unit, modifier: Modifier = Modifier, error: String = "", helperText: String = "", keyboardActions: KeyboardActions = KeyboardActions.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The controller is read during composition because the factory lambda is not composable. It
    // may be null where no controller is provided.
    AndroidView(factory = { context -> createPasswordView(label, error, onTextChanged, keyboardActions, keyboardController, context) }, modifier = modifier, update = { view -> bindPasswordView(helperText, label, error, view) })
}

private fun notifyPasswordTextChanged(onTextChanged: (String) -> Unit, text: String) {
    onTextChanged(text)
}

private fun createPasswordView(label: String, error: String, onTextChanged: (String) -> Unit, keyboardActions: KeyboardActions, keyboardController: SoftwareKeyboardController?, context: Context): PasswordTextInputView {
    return PasswordTextInputView(context).apply {
        // The password view is given no text, either here or in bindPasswordView. Its content only
        // flows outward through onTextChanged.
        hint = label
        this.error = error

        setOnTextChangedListener { text -> notifyPasswordTextChanged(onTextChanged, text) }
        setKeyboardActionListener { imeAction -> handlePasswordImeAction(keyboardActions, keyboardController, imeAction) }
    }
}

private fun bindPasswordView(helperText: String, label: String, error: String, it: PasswordTextInputView) {
    // Blank helper text, such as "" or "  ", is passed as null rather than as an empty string.
    it.helperText = helperText.takeUnless { it.isBlank() }
    it.hint = label
    it.error = error
}

private fun handlePasswordImeAction(keyboardActions: KeyboardActions, keyboardController: SoftwareKeyboardController?, imeAction: Int) : Boolean {
    return if (imeAction == EditorInfo.IME_ACTION_DONE) {
        keyboardActions.onDone?.invoke(createNoOpActionListener())
        // The keyboard is hidden after onDone runs. A null controller skips the hiding, but the
        // action is still reported as handled.
        keyboardController?.hide()
        true
    } else {
        false
    }
}

// Scope handed to keyboard action callbacks; its default action does nothing.
private fun createNoOpActionListener(): KeyboardActionScope {
    return object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) = Unit
    }
}
