/*
 * Builds a vertical LinearLayout of an EditText and an error TextView, and exposes hint, error and
 * text as properties over them, plus two listener setters. Callers push state in through the
 * properties and get the user's input back through the listeners.
 */
package de.bravivan.messenger.app.login.mail.view.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A labelled text field of the login form with its error line below; a blank error shows none.
 */
abstract class CredentialTextInputView(context: Context, inputType: Int) : LinearLayout(context) {

    private val input = EditText(context).also { it.inputType = inputType }
    /**
     * Starts hidden, matching an empty error.
     */
    private val errorLine = TextView(context).also { it.visibility = GONE }

    init {
        orientation = VERTICAL
        addView(input)
        addView(errorLine)
    }

    var hint: CharSequence?
        get() = input.hint
        set(value) { input.hint = value }

    var error: String
        get() = errorLine.text.toString()
        set(value) {
            errorLine.text = value
            // Whitespace counts as blank, so " " is stored as the text but hides the line.
            errorLine.visibility = if (value.isBlank()) GONE else VISIBLE
        }

    /** Setting the text shown again leaves the field (and its cursor) as it is. */
    var text: String
        get() = input.text.toString()
        set(value) { if (value != text) input.setText(value) }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Only afterTextChanged forwards, passing the whole text. setText fires it too, which
            // the text setter avoids for an unchanged value.
            override fun afterTextChanged(s: Editable?) = listener(s.toString())
        })
    }

    /** The listener gets the keyboard's action id and tells whether it handled it. */
    fun setKeyboardActionListener(listener: (Int) -> Boolean) {
        // Returning false lets the platform's default handling of the action run.
        input.setOnEditorActionListener { _, actionId, _ -> listener(actionId) }
    }
}
