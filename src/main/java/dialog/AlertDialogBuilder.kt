package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialog builder.
 */
class AlertDialogBuilder(context: Context) : AlertDialog.Builder(context)
