/*
 * Fetches a partner's rights from the server and hands them to a callback, together with a profile
 * built from the chiffre.
 */
package profileloading

import de.bravivan.communication.rights.data.remote.JalmeZaApi
import de.bravivan.messenger.app.profile.data.model.Profile
import de.bravivan.messenger.app.profile.data.model.ProfileWrapper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.result.ApiResult
import java.io.IOException

/** Loads a partner's profile with the rights towards that partner from the server. */
class ProfileLoader(private val jalmeZaApi: JalmeZaApi) {
    interface Callback {
        fun onSuccess(profileWrapper: ProfileWrapper)
        fun onError(throwable: Throwable)
    }

    private val scope = MainScope()

    fun loadProfile(chiffre: String, callback: Callback) {
        // The work runs on a main-thread scope, so the callback is always invoked on the main
        // thread.
        scope.launch {
            // Any result other than success is wrapped in an IOException whose message contains
            // the chiffre and the result's text.
            when (val result = jalmeZaApi.getPartnerProfileJalmeZa(chiffre)) {
                is ApiResult.Success -> callback.onSuccess(ProfileWrapper(Profile(chiffre), result.entity))
                else -> callback.onError(IOException("The profile of $chiffre could not be loaded: $result"))
            }
        }
    }
}
