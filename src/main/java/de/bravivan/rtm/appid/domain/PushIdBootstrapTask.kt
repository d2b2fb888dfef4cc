/*
 * Bootstrap step that returns Success when the repository's push app id is not blank. An empty or
 * whitespace-only id yields `Error(false, null)` instead.
 */
package de.bravivan.rtm.appid.domain

import app.bootstrap2.BootstrapStarter
import app.bootstrap2.BootstrapState
import de.bravivan.contract.rtm.domain.PushAppIdRepository

class PushIdBootstrapTask(private val repository: PushAppIdRepository) : BootstrapStarter {

    override suspend fun launch(): BootstrapState {
        return with(repository) {
            val pushAppId = getPushAppId()
            if (!pushAppId.isBlank()) {
                BootstrapState.Success
            } else {
                BootstrapState.Error(false, null)
            }
        }
    }
}
