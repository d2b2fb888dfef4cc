/*
 * Launches the logout call in the view model's scope and publishes a boolean outcome.
 */
package valnotra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.logout.data.remote.api.LogoutApi
import kotlinx.coroutines.launch
import network.result.ApiResult

/**
 * Sends the logout request; loggedOut tells whether the backend confirmed it.
 */
class LogoutViewModel(private val logoutApi: LogoutApi) : ViewModel() {

    /**
     * Unset until the first call finishes, so observers get nothing before that.
     */
    private val mutableLoggedOut = MutableLiveData<Boolean>()
    val loggedOut: LiveData<Boolean> = mutableLoggedOut

    fun logout() {
        viewModelScope.launch {
            // Any ApiResult other than Success posts false; if the view model is cleared first,
            // the coroutine is cancelled and nothing is posted.
            mutableLoggedOut.value = logoutApi.logout() is ApiResult.Success
        }
    }
}
