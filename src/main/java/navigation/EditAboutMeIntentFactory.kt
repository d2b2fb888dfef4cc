/*
 * Packs one editable answer into an intent for the free-text editor activity.
 */
package navigation

import android.content.Context
import android.content.Intent
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.messenger.app.profile.aboutme.EditProfileAboutMeFreetextActivity
import de.bravivan.messenger.model.AboutMe

/**
 * Opens the text editor of one about-me question with the extras the editor reads.
 */
class EditAboutMeIntentFactory {
    /**
     * The extras are read by plain string keys, so a key renamed on only one side silently loses
     * that value. A null approval status is sent as NO_ENTRY, so that extra is never null.
     */
    fun create(context: Context, aboutMe: EditableAboutMe, title: String): Intent =
        Intent(context, EditProfileAboutMeFreetextActivity::class.java)
            .putExtra("ser_aboutMe", AboutMe(aboutMe.answer, aboutMe.topic, aboutMe.id))
            .putExtra("approval_status", aboutMe.approvalStatus ?: ApprovalStatus.NO_ENTRY)
            .putExtra("int_maxChars", MAX_CHARS)
            .putExtra("string_title", title)

    private companion object {
        /** The answer length the profile's question editor allows as well. */
        const val MAX_CHARS = 500
    }
}
