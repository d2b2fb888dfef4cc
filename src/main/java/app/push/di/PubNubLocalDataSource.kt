/*
 * Reads and writes the PubNub subscribe key and channel in preferences under fixed keys. Load
 * returns empty strings for missing entries, and save overwrites both keys.
 */
package app.push.di

import de.bravivan.rtm.pubnub.model.PubNubParams
import datastore.PreferencesStore

class PubNubLocalDataSource(
    private val localStorage: PreferencesStore,
) {

    suspend fun loadPubNumParams(): PubNubParams {
        return PubNubParams(
            subscribeKey = localStorage.getStringOrDefault("SUBSCRIBEKEY", ""),
            channel = localStorage.getStringOrDefault("CHANNEL", ""),
        )
    }

    suspend fun savePubNubParams(pubNubParams: PubNubParams) {
        localStorage.setString("SUBSCRIBEKEY", pubNubParams.subscribeKey)
        localStorage.setString("CHANNEL", pubNubParams.channel)
    }
}
