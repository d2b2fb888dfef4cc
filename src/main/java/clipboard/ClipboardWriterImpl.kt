/*
 * Puts plain text on the system clipboard and, on older Android versions, also shows the label in
 * a short toast.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import app.toast.ToastFactory

internal class ClipboardWriterImpl(
    private val clipboardManager: ClipboardManager?,
    private val toastFactory: ToastFactory,
    private val context: Context
) : ClipboardWriter {

    override fun copyText(text: String, label: String?) {
        // A missing clipboard manager makes the whole call a silent no-op, with no clip and no
        // toast.
        clipboardManager ?: return

        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(label, text)
        )

        // on API 32 and below the label is shown as a toast
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // A null label skips the toast, but the clip is still set.
            label?.let { toastFactory.makeToast(this.context, it, Toast.LENGTH_SHORT).show() }
        }
    }
}
