/*
 * Always returns a new ReportProfileViewModel and ignores modelClass, so it only fits requests for
 * that class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the report activity's view model.
 */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReportProfileViewModel() as T
}
