/*
 * Groups the factory type that creates the quality dialog's ViewModel.
 */
package belteria

import androidx.lifecycle.SavedStateHandle

/**
 * Holds the quality dialog's view-model factory type (written from `QualityDialogPresenterProvider`
 * and `QualityDialogProviderHelper`).
 */
interface FloatingActionButtons {
    /**
     * Because this is a fun interface, a lambda can serve as the factory.
     */
    fun interface ViewModelFactory {
        fun create(handle: SavedStateHandle): QualityDialogViewModel
    }
}
