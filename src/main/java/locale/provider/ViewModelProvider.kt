/*
 * Creates a ScreenViewModel from a SavedStateHandle supplied by the caller.
 */
package locale.provider

import androidx.lifecycle.SavedStateHandle
import app.presentation.ScreenViewModel

public interface ViewModelProvider {
    public fun provide(savedStateHandle: SavedStateHandle): ScreenViewModel
}
