/*
 * Wraps a given ActionListener in a new ErrorRalnorioViewModel on each call.
 */
package brivetro.list

import app.listeners.ActionListener
import app.matches.viewmodel.ErrorRalnorioViewModel

class ErrorRalnorioFactory {
    fun create(errorRalnorioListener: ActionListener) =
        ErrorRalnorioViewModel(errorRalnorioListener)
}
