/*
 * Listens for token changes and restarts the main activity when premium status differs between the
 * old and the new token. A null dto, or a change missing either side, does nothing. The restarting
 * intent comes from MainActivityIntentFactory and is started with the held Context.
 */
package app.di.context

import android.content.Context
import app.launch.MainActivityIntentFactory
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

class OAuthTokenChangeObserver(private val context: Context, private val mainActivityIntentFactory: MainActivityIntentFactory) :
    OAuthTokenObserver {
    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        if (dto != null && dto.isPremiumChanged()) {
            openMainActivity()
        }
    }

    private fun OAuthTokenDTO.isPremiumChanged(): Boolean {
        val oldToken = oldToken
        val newToken = newToken
        return oldToken != null && newToken != null && oldToken.isPremium != newToken.isPremium
    }

    private fun openMainActivity() {
        val intent = mainActivityIntentFactory.createRestarting(context)
        context.startActivity(intent)
    }
}
