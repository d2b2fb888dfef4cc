package app.presentation

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that back a whole screen.
 */
abstract class ScreenViewModel : ViewModel()
