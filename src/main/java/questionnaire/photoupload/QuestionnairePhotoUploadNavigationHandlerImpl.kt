/*
 * Turns each questionnaire photo-upload navigation event into an action. The actions are logging
 * out and showing login, opening the cancel-subscription page in a web browser, or opening one of
 * three legal documents. The when dispatches on the event type, and each branch delegates to an
 * injected service together with the stored Context.
 */
package questionnaire.photoupload

import android.content.Context
import browser.WebBrowserLauncher
import app.legaldocument.LegalDocumentOpener
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadNavigationEvent
import translation.TranslationKeys

internal class QuestionnairePhotoUploadNavigationHandlerImpl(
    private val legalDocumentContract: LegalDocumentOpener,
    private val logoutService: LogoutService,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val translator: Translator,
    private val context: Context
) : QuestionnairePhotoUploadNavigationHandler {

    override fun handleNavigationEvent(event: QuestionnairePhotoUploadNavigationEvent) {
        when (event) {
            is QuestionnairePhotoUploadNavigationEvent.OpenAuthentication -> showLogin()
            is QuestionnairePhotoUploadNavigationEvent.OpenCancelSubscription -> openCancelSubscriptionPage()
            is QuestionnairePhotoUploadNavigationEvent.OpenPrivacyPolicy -> openLegalDocument(LegalDocumentType.PRIVACY)
            is QuestionnairePhotoUploadNavigationEvent.OpenCommunityGuidelines -> openLegalDocument(LegalDocumentType.COMMUNITY_GUIDELINES)
            is QuestionnairePhotoUploadNavigationEvent.OpenAboutUs -> openLegalDocument(LegalDocumentType.IMPRINT)
        }
    }

    private fun showLogin() {
        // Logging out and showing the login screen are done in one service call, which receives
        // the stored context.
        logoutService.logoutAndShowLogin(context = context)
    }

    private fun openCancelSubscriptionPage() {
        // The cancel URL is read from translations under a fixed key rather than written into the
        // code.
        val subscriptionCancelUrl = translator.getTranslation(TranslationKeys.subscriptionCancelUrl)
        webBrowserLauncher.launch(subscriptionCancelUrl, context)
    }

    /**
     * Three events share this method. OpenAboutUs passes IMPRINT, so "about us" opens the imprint
     * document.
     */
    private fun openLegalDocument(legalDocumentType: LegalDocumentType) {
        legalDocumentContract.openDocument(legalDocumentType, context)
    }
}
