package viewmodel

import androidx.lifecycle.ViewModel

/** Base of the view models that host a screen's dialogs. */
abstract class DialogHostModel : ViewModel()
