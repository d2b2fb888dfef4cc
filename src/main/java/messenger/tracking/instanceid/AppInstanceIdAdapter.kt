/*
 * Exposes the current value of the app instance id source as a LabelProvider label.
 */
package messenger.tracking.instanceid

import app.network.LabelProvider
import identity.provider.SuspendStringSource

class AppInstanceIdAdapter(private val appInstanceIdProvider: SuspendStringSource) : LabelProvider {
    override fun getLabel(): String = appInstanceIdProvider.value
}
