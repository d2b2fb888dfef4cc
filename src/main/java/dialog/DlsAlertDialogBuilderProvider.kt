/*
 * Creates a new app alert dialog builder on every call, typed as the plain AppCompat builder.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Hands out the app's alert dialog builder.
 */
class DlsAlertDialogBuilderProvider {
    fun createBuilder(context: Context): AlertDialog.Builder = AlertDialogBuilder(context)
}
