package dimens

import androidx.compose.ui.unit.dp
import app.R

/**
 * Basic spacings
 */
object Dimens {
    /**
     * Both spacings are dp values and differ only in the argument: 2 here, 1 for spacingSmall.
     */
    val spacingLarge = 2.dp

    val spacingSmall = 1.dp

    /** Bottom padding of the e-mail registration form with the legal text above or below its button. */
    val bottomPaddingLegalTextAbove = 24.dp
    val bottomPaddingLegalTextBelow = 16.dp

    /** Space below the logo of the e-mail registration form. */
    val logoBottomSpacing = 24.dp

    /** What a screen reader says of a selection button of the user intent step, and its select action. */
    val selectedDescription = R.string.user_intent_selected
    val notSelectedDescription = R.string.user_intent_not_selected
    val selectActionLabel = R.string.user_intent_select_action

    /** The sign-up method choice's legal text, and what a screen reader says of its info button. */
    val legalText = R.string.legal_text
    val infoButtonDescription = R.string.registration_method_info_description

    /** Titles of the legal documents (translation keys). */
    val imprintTitle = R.string.legal_document_title_imprint
    val conditionsTitle = R.string.legal_document_title_conditions
    val privacyTitle = R.string.legal_document_title_privacy
    val consumerHealthTitle = R.string.legal_document_title_consumer_health
    val trackingTitle = R.string.legal_document_title_tracking
    val communityGuidelinesTitle = R.string.legal_document_title_community_guidelines
    val safetyTitle = R.string.legal_document_title_safety
}
