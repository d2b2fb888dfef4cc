/*
 * Creates a plain platform Dialog from the context and theme passed to build.
 */
package guidance

import android.app.Dialog
import android.content.Context

/** Builds the empty dialog a guidance is shown in, with the given theme. */
class GuidanceDialogBuilder(private val context: Context) {
    fun build(context: Context, themeResId: Int): Dialog = Dialog(context, themeResId)
}
