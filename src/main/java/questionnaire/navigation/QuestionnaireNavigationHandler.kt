/*
 * Maps each questionnaire navigation event to one action. It can open a legal document, launch a
 * browser, start the main activity, show a dialog, move through the NavController or log out. All
 * actions use the injected Context. That Context must be an Activity for the main-activity path,
 * and it must suit building dialogs. Translated texts supply the cancellation URL and the pause
 * dialog text.
 */
package questionnaire.navigation

import android.app.Activity
import android.content.Context
import draratia.ActivityFinisher
import androidx.navigation.NavController
import browser.WebBrowserLauncher
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import compose.dialog.DialogBuilderFactory
import app.legaldocument.LegalDocumentOpener
import navigation.navigateTo
import questionnairekeys.TranslationKeys

class QuestionnaireNavigationHandler(
    private val mainActivityIntentFactory: MainActivityIntentFactory,
    private val translator: Translator,
    private val logoutService: LogoutService,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val legalDocumentContract: LegalDocumentOpener,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val context: Context,
    private val navController: NavController,
    private val navActionProvider: NavActionProvider,
) : QuestionnaireNavigationEventHandler {

    override fun handle(navigationEvent: QuestionnaireNavigationEvents) {
        // Any event type not listed below ends in an IllegalArgumentException that names the
        // event.
        when (navigationEvent) {
            is QuestionnaireNavigationEvents.OpenCommunityGuidelines -> openCommunityGuidelines()
            is QuestionnaireNavigationEvents.OpenImprint -> openImprint()
            is QuestionnaireNavigationEvents.OpenInBrowser -> openInBrowser(navigationEvent.url)
            is QuestionnaireNavigationEvents.OpenMainActivity -> openMainActivity()
            is QuestionnaireNavigationEvents.OpenPauseDialog -> openPauseDialog()
            is QuestionnaireNavigationEvents.OpenPhotoUpload -> openPhotoUpload()
            is QuestionnaireNavigationEvents.OpenPrivacy -> openPrivacy()
            is QuestionnaireNavigationEvents.Logout -> logout()
            is QuestionnaireNavigationEvents.OpenSubscriptionCancellation -> openSubscriptionCancellation()
            else -> throw IllegalArgumentException("Unknown navigation event class: $navigationEvent")
        }
    }

    private fun logout() {
        logoutService.logoutAndShowLogin(context)
    }

    private fun openMainActivity() {
        // The new activity is started before the current one is finished. The cast fails with a
        // ClassCastException if the Context is not an Activity.
        val intent = mainActivityIntentFactory.createIntent(context)
        context.startActivity(intent)
        ActivityFinisher.finish(context as Activity)
    }

    private fun openPhotoUpload() {
        // The provider decides the destination, so this handler is tied to no particular graph
        // action.
        navController.navigateTo(navActionProvider.getNavAction())
    }

    private fun openCommunityGuidelines() {
        legalDocumentContract.openDocument(LegalDocumentType.COMMUNITY_GUIDELINES, context)
    }

    private fun openImprint() {
        legalDocumentContract.openDocument(LegalDocumentType.IMPRINT, context)
    }

    private fun openInBrowser(url: String) {
        webBrowserLauncher.launch(url, context)
    }

    private fun openPrivacy() {
        legalDocumentContract.openDocument(LegalDocumentType.PRIVACY, context)
    }

    private fun openSubscriptionCancellation() {
        // The cancellation URL is a translation value, read each time the event arrives and opened
        // like any other browser URL.
        val subscriptionCancellationUrl = translator.getTranslation(TranslationKeys.SUBSCRIPTION_CANCELLATION_URL)
        webBrowserLauncher.launch(subscriptionCancellationUrl, context)
    }

    private fun openPauseDialog() {
        // A fresh builder is made for each event, so repeated events each show a new dialog.
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)

        builder.setTitleText(translator.getTranslation(TranslationKeys.PAUSE_DIALOG_TEXT))
        // The OK button uses the platform string and has no click listener attached.
        builder.setNegativeButtonRes(android.R.string.ok, null)
        builder.show2()
    }
}
