/*
 * Every call returns a fresh AlertDialog builder bound to the given context.
 */
package customdialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Gives the builder of dialogs with custom content (lists, own views). */
class CustomDialogBuilderProvider {
    fun createBuilder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)
}
