package viewmodel

import androidx.lifecycle.ViewModel

/** Base of the view models behind one screen. */
abstract class ScreenModelBase : ViewModel()
