/*
 * Builds the guidance entry dialog and records tracking events around it. createDialog logs a view
 * event first, then asks GuidanceDialogFactory for a dialog with fixed guidance strings and icon.
 * Each button click logs its own event with the same trackingPath, and only the primary button
 * runs the caller's onAction.
 */
package app.guidance.dialog

import designsystem.CommonResources

import guidancetracking.GuidanceDialogPrimaryEvent
import guidancetracking.GuidanceDialogSecondaryEvent
import guidancetracking.GuidanceDialogViewEvent

import android.app.Dialog
import android.content.Context

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath

import dialogs.GuidanceDialogFactory

import guidance.R

class GuidanceDialogCreator(
    private val trackEvent: TrackEventUseCase,
    private val guidanceDialogFactory: GuidanceDialogFactory
) {

    fun createDialog(context: Context, trackingPath: TrackingPath, onAction: () -> Unit): Dialog {
        // The view event is logged on creation, so a dialog that is created but never shown still
        // counts as viewed.
        trackEvent(GuidanceDialogViewEvent(trackingPath))
        return guidanceDialogFactory.createDialog(
            context = context,
            headline = R.string.guidance_entry_title,
            description = R.string.guidance_entry_subtitle,
            primaryButton = R.string.guidance_entry_button_action,
            icon = CommonResources.ic_guidance,
            secondaryButton = R.string.guidance_entry_button_later,
            onPrimaryButtonClicked = { handlePrimaryAction(trackingPath, onAction) },
            onSecondaryButtonClicked = { handleSecondaryAction(trackingPath) }
        )
    }

    private fun handlePrimaryAction(trackingPath: TrackingPath, onAction: () -> Unit) {
        // Logging comes before onAction, so the click is recorded even if the action leaves the
        // screen or throws.
        trackEvent(GuidanceDialogPrimaryEvent(trackingPath))
        onAction.invoke()
    }

    private fun handleSecondaryAction(trackingPath: TrackingPath) {
        trackEvent(GuidanceDialogSecondaryEvent(trackingPath))
    }
}
