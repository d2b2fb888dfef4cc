/*
 * Ignores the requested class and always returns a new VideoCallViewModel sharing the one injected
 * VideoCallService; the unchecked cast assumes callers ask only for that model.
 */
package wc0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fc0.VideoCallService

/**
 * Makes the call screen's view model over the application's call service.
 */
class VideoCallViewModelFactory(private val videoCallService: VideoCallService) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoCallViewModel(videoCallService) as T
}
