package app.share

import activity.ActivityStarter
import android.content.Context
import android.content.Intent
import android.net.Uri
import intent.IntentProvider

class ShareImageIntentLauncher(
    private val context: Context,
    private val intentProvider: IntentProvider,
) {
    /**
     * Wraps an ACTION_SEND intent in a chooser so the user picks the target app each time.
     */
    fun shareImage(uri: Uri) {
        ActivityStarter.start(
            context,
            intentProvider.createChooser(
                intentProvider.create(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri),
            ),
        )
    }
}
