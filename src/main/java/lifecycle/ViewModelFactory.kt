package lifecycle

import androidx.lifecycle.ViewModel

/**
 * Factory that creates a [ViewModel] of type [T].
 */
interface ViewModelFactory<out T: ViewModel> {
    /**
     * Create a new instance of the specified ViewModel class.
     */
    fun create(): T
}
