/*
 * Translates a toolbar menu selection on the questionnaire photo upload screen into the matching
 * UI event, keyed by the item's id.
 */
package menu

import android.view.MenuItem
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadUiEvent
import mapper.Mapper
import questionnaire.ToolbarMenuIds

class QuestionnairePhotoUploadMenuMapper : Mapper<MenuItem, QuestionnairePhotoUploadUiEvent> {
    /**
     * Any id other than the four handled items throws IllegalArgumentException, so only items from
     * this toolbar menu may be passed in.
     */
    override fun map(from: MenuItem): QuestionnairePhotoUploadUiEvent = when (from.itemId) {
        ToolbarMenuIds.menu_about_us -> QuestionnairePhotoUploadUiEvent.AboutUsClick
        ToolbarMenuIds.menu_privacy_policy -> QuestionnairePhotoUploadUiEvent.PrivacyPolicyClick
        ToolbarMenuIds.menu_community_guidelines -> QuestionnairePhotoUploadUiEvent.CommunityGuidelinesClick
        ToolbarMenuIds.menu_cancel_subscription -> QuestionnairePhotoUploadUiEvent.CancelSubscriptionClick
        else -> throw IllegalArgumentException("Not supported menu item.")
    }
}
