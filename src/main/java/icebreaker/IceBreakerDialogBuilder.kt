/*
 * Builds the play-now-or-later dialog through the injected builder provider. The positive button
 * passes the click to onPlay and the negative one to onLater, so the caller decides what each
 * choice does. The message and labels are fixed English strings.
 */
package icebreaker

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import de.bravivan.contract.translation.domain.Translator
import dialog.DlsAlertDialogBuilderProvider

/** Asks whether to play the ice breaker now or later. */
class IceBreakerDialogBuilder(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    fun create(context: Context, onPlay: DialogInterface.OnClickListener, onLater: DialogInterface.OnClickListener): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setMessage("Break the ice with a short game?")
            .setPositiveButton("Play", onPlay)
            .setNegativeButton("Later", onLater)
            .create()
}
