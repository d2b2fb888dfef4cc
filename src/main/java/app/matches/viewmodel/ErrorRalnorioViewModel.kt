/*
 * Forwards a click on the error card to the action listener passed in.
 */
package app.matches.viewmodel

import androidx.lifecycle.ViewModel
import app.listeners.ActionListener

class ErrorRalnorioViewModel(
    private val errorRalnorioListener: ActionListener,
) : ViewModel() {

    fun onErrorClicked() {
        errorRalnorioListener.onAction()
    }
}
