/*
 * Builds the intent that starts SoldaFenActivity. It puts the entry-point params, an optional
 * wrapped tracking path and the dialog-blocking flag into the intent as extras.
 */
package app.soldafen.module

import android.content.Context
import android.content.Intent
import de.bravivan.soldafen.view.model.SoldaFenReferrerTrackingPath
import de.bravivan.soldafen.view.SoldaFenActivity
import matching.personality.SoldaFenEntryPoint
import matching.personality.SoldaFenIntentFactory
import intents.IntentProvider

class SoldaFenIntentFactoryImpl(private val intentProvider: IntentProvider) : SoldaFenIntentFactory {
    override fun createIntent(context: Context, params: SoldaFenEntryPoint, trackingPath: String?, blockDialogs: Boolean): Intent {
        // A null trackingPath stays null, so the tracking extra is then written with a null value.
        val trackingPathParm = trackingPath?.let { SoldaFenReferrerTrackingPath(it) }

        // The intent is created through the injected provider rather than constructed directly.
        return intentProvider.create(context, SoldaFenActivity::class.java).apply {
            putExtra("analysis_params", params)
            putExtra("tracking_path_params", trackingPathParm)
            putExtra("block_dialogs", blockDialogs)
        }
    }
}
