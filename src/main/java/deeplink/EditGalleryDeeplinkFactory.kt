/*
 * A contract that builds the gallery-editor pending intent from a Context.
 */
package deeplink

import android.app.PendingIntent
import android.content.Context

/**
 * The deeplink that opens the own gallery's editor, as a pending intent the caller sends.
 */
interface EditGalleryDeeplinkFactory {
    fun create(context: Context): PendingIntent
}
