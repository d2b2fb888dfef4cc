/*
 * With a single method, a lambda that returns the dialog can implement it.
 */
package credentials

import androidx.fragment.app.DialogFragment

/**
 * Creates the hint dialog that explains the "remember me" login.
 */
fun interface LoginCredentialsInfoDialogFragmentFactory {
    fun create(): DialogFragment
}
