/*
 * Creates, without showing it, a dialog from the design-system builder, with the headline as
 * title, the text as message and a single OK button that has no listener.
 */
package headline

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.translation.domain.Translator
import dialog.DlsAlertDialogBuilderProvider

/** A dialog with a headline over its text. */
class HeadlineDialog(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    fun create(headline: String, text: String, context: Context): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setTitle(headline)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
