/*
 * Sets the photo-upload activity's fields. Shared services come from the constructor. The
 * view-model factory, its menu mapper and the navigation handler are built new on each inject.
 */
package de.bravivan.messenger.app.questionnaire.photoupload

import app.legaldocument.LegalDocumentOpener
import browser.WebBrowserLauncher
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.translation.domain.Translator
import menu.QuestionnairePhotoUploadMenuMapper
import questionnaire.photoupload.QuestionnairePhotoUploadNavigationHandlerImpl
import viewmodel.QuestionnairePhotoUploadViewModelFactory

/**
 * Injects the questionnaire's photo-upload step.
 */
interface QuestionnairePhotoUploadComponent {
    fun inject(activity: QuestionnairePhotoUploadActivity)
}

/**
 * The photo-upload step's component in generated style: the menu's view model and the navigation
 * handler bound to the activity (legal documents, cancellation page, logout).
 */
class QuestionnairePhotoUploadComponentImpl(
    private val translator: Translator,
    private val logoutService: LogoutService,
    private val legalDocumentOpener: LegalDocumentOpener,
    private val webBrowserLauncher: WebBrowserLauncher,
) : QuestionnairePhotoUploadComponent {

    /**
     * The same logoutService reaches the activity directly and again through the navigation
     * handler.
     */
    override fun inject(activity: QuestionnairePhotoUploadActivity) {
        activity.translations = translator
        activity.logoutService = logoutService
        activity.viewModelFactory = QuestionnairePhotoUploadViewModelFactory(QuestionnairePhotoUploadMenuMapper())
        // The handler takes the activity as its last argument, so it is bound to that instance and
        // rebuilt whenever inject runs again.
        activity.menuNavigator = QuestionnairePhotoUploadNavigationHandlerImpl(
            legalDocumentOpener, logoutService, webBrowserLauncher, translator, activity
        )
    }
}
