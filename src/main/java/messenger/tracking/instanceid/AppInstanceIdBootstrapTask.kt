/*
 * A bootstrap step that fetches the app instance id and succeeds only when the fetched id is not
 * blank.
 */
package messenger.tracking.instanceid

import app.bootstrap2.BootstrapStarter
import app.bootstrap2.BootstrapState
import identity.provider.SuspendStringSource

class AppInstanceIdBootstrapTask(private val appInstanceIdProvider: SuspendStringSource) : BootstrapStarter {

    override suspend fun launch(): BootstrapState {
        val id = appInstanceIdProvider.fetch()
        return if (id.isNotBlank()) {
            BootstrapState.Success
        } else {
            // Empty or whitespace-only ids end in Error(false, null).
            BootstrapState.Error(false, null)
        }
    }
}
