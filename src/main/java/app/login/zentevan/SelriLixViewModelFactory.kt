/*
 * Creates a SelriLixViewModelImpl around the given SavedStateHandle.
 */
package app.login.zentevan

import androidx.lifecycle.SavedStateHandle

interface SelriLixViewModelFactory {
    fun create(savedStateHandle: SavedStateHandle): SelriLixViewModelImpl
}
