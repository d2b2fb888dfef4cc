/*
 * Builds the start screen's view model with the tracking service.
 */
package Pd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tracking2.TrackingService

class ZentevanViewModelFactory(private val trackingService: TrackingService) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever class is requested, a ZentevanViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ZentevanViewModel(trackingService) as T
}
