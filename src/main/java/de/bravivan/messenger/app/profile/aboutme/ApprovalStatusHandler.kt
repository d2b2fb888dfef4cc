/*
 * Ends the about-me save flow on the activity it was built for. Both outcomes first hide the
 * progress bar, then either record the edit and close the screen or report the failure.
 */
package de.bravivan.messenger.app.profile.aboutme

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import app.toast.ToastFactory
import buildconfig.BuildConfigWrapper
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import dialog.SaveAboutMeErrorDialogFactory

/**
 * Handles the about-me text editor's outcome: a saved answer is tracked and closes the screen; a
 * failed one hides the progress and shows the error (a debug build also toasts the status code).
 */
class ApprovalStatusHandler(
    private val buildConfigWrapper: BuildConfigWrapper,
    private val activity: Activity,
    private val toastFactory: ToastFactory,
    private val progressBar: ProgressBar,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val saveAboutMeErrorDialogFactory: SaveAboutMeErrorDialogFactory,
) {
    /**
     * Tracking runs before finish, so the ProfileQuestions edit is recorded while the activity is
     * still open.
     */
    fun handleClose() {
        progressBar.visibility = View.GONE
        trackProfileElementEditedUseCase.invoke(EditProfileElementTrackingOrigin.ProfileQuestions)
        activity.finish()
    }

    /**
     * A release build passes null as the dialog's detail, so debugMessage reaches the user only on
     * debug builds, and there a responseCode of 404 also toasts as "HTTP 404".
     */
    fun handleError(responseCode: Int, errorTitle: String, debugMessage: String?) {
        progressBar.visibility = View.GONE
        val showDebug = buildConfigWrapper.isDebugBuild()
        if (showDebug) {
            toastFactory.makeToast(activity, "HTTP $responseCode", Toast.LENGTH_SHORT).show()
        }
        saveAboutMeErrorDialogFactory.create(activity, errorTitle, if (showDebug) debugMessage else null).show()
    }
}
