package locale.provider

import androidx.lifecycle.S_2
import app.presentation.ScreenViewModel

/**
 * Creates the screen view model from the given saved state handle.
 */
public interface ViewModelProvider {
    public fun provide(savedStateHandle: S_2): ScreenViewModel
}
