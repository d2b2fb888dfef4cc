/*
 * One interface through which callers reach five screen components, one factory method for each.
 * Whether a call returns a new or a shared instance is left to the implementer.
 */
package di

import app.reportprofile.di.ReportProfileComponent
import de.bravivan.messenger.app.questionnaire.QuestionnaireComponent
import de.bravivan.messenger.app.questionnaire.photoupload.QuestionnairePhotoUploadComponent

/**
 * Implemented by the application, which hands out the components of the questionnaire screen and
 * its photo-upload step, and the report activity's component.
 */
interface ComponentProvider {
    fun questionnaireComponent(): QuestionnaireComponent
    fun questionnairePhotoUploadComponent(): QuestionnairePhotoUploadComponent
    fun component(): ReportProfileComponent
    fun aboutMeComponent(): de.bravivan.messenger.app.profile.aboutme.AboutMeComponent
    fun completenessActivityComponent(): de.bravivan.messenger.app.profile.editable.completeness.view.CompletenessActivityComponent
}
