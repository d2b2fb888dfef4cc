/*
 * Builds the tracked-preferences guidance dialog, following the same flow as GuidanceDialogCreator
 * but with its own strings and event types. createDialog logs a view event on creation and then
 * delegates to GuidanceDialogFactory. The primary button logs an event and runs onAction, and the
 * secondary button only logs.
 */
package app.guidance.dialog

import designsystem.CommonResources

import guidancetracking.TrackedGuidancePrimaryEvent
import guidancetracking.TrackedGuidanceSecondaryEvent
import guidancetracking.TrackedGuidanceViewEvent

import android.app.Dialog
import android.content.Context

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath

import dialogs.GuidanceDialogFactory

import guidance.R

class TrackedGuidanceDialogCreator(
    private val trackEventUseCase: TrackEventUseCase,
    private val guidanceDialogFactory: GuidanceDialogFactory
) {

    fun createDialog(context: Context, trackingPath: TrackingPath, onAction: () -> Unit): Dialog {
        // Unlike the click events below, the view event gets trackingPath.value rather than the
        // TrackingPath object.
        trackEventUseCase(TrackedGuidanceViewEvent(trackingPath.value))
        return guidanceDialogFactory.createDialog(
            context = context,
            headline = R.string.guidance_preferences_tracked_header_title,
            description = R.string.guidance_preferences_tracked_header_body,
            primaryButton = R.string.guidance_preferences_tracked_header_button_cta,
            icon = CommonResources.ic_guidance,
            secondaryButton = R.string.guidance_preferences_tracked_header_button_abort,
            onPrimaryButtonClicked = { handlePrimaryAction(trackingPath, onAction) },
            onSecondaryButtonClicked = { handleSecondaryAction(trackingPath) }
        )
    }

    private fun handlePrimaryAction(trackingPath: TrackingPath, onAction: () -> Unit) {
        // Logging comes before onAction, so the click is recorded even if the action leaves the
        // screen or throws.
        trackEventUseCase(TrackedGuidancePrimaryEvent(trackingPath))
        onAction.invoke()
    }

    private fun handleSecondaryAction(trackingPath: TrackingPath) {
        trackEventUseCase(TrackedGuidanceSecondaryEvent(trackingPath))
    }
}
