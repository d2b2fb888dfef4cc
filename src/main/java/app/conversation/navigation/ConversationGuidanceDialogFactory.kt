/*
 * Builds the two guidance dialogs for a conversation, each from a Context, a TrackingPath and a
 * positiveClick callback; callers show the returned Dialog themselves.
 */
package app.conversation.navigation

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Interface that allows creation of [Dialog]s.
 */
internal interface ConversationGuidanceDialogFactory {
    fun createIncompleteProfileDialog(context: Context, trackingPath: TrackingPath, positiveClick: () -> Unit): Dialog
    fun createNoPictureDialog(context: Context, trackingPath: TrackingPath, positiveClick: () -> Unit): Dialog
}
