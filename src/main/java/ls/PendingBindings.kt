/*
 * Supplies fixed implementations for interfaces of the application graph, each a new anonymous
 * object on every call and none holding state. Some members do nothing, some return a constant (a
 * billing error, no token, default preferences, no shortcut, two destination ids), and some throw
 * IllegalStateException when reached. A caller that reaches a throwing member fails at once with
 * that exception, so those bindings work only on paths that never call them.
 */
package ls

import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.pictures.domain.model.GalleryPicture
import editprofile.navigation.NavigationActionProvider
import editprofile.navigation.OwnProfileDirectionsProvider
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase
import android.app.Activity
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import core.ShortcutsOnLoginListener
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.rtm.pubnub.domain.usecase.SubscribeToPushProviderIfNeededUseCase
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.domain.TrackingPreferencesProvider
import de.bravivan.core.models.Result
import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Bindings of the application graph whose implementations come with parts that have not joined the
 * build yet (consents). Each one does what this build can do
 * without that part; the part's own binding replaces it when the part joins.
 */
internal object PendingBindings {

    /**
     * The realtime push subscription starts only with an FCM push token, and no Firebase app is configured here
     * (`PushTokenModule` throws): the main screen's subscription finishes at once.
     */
    fun subscribeToPushProviderIfNeededUseCase(): SubscribeToPushProviderIfNeededUseCase = object : SubscribeToPushProviderIfNeededUseCase {
        // The Unit body completes without suspending and without any token lookup or network call,
        // however often it is invoked.
        override suspend fun invoke() = Unit
    }

    /**
     * No app shortcuts are defined in this build, so a login sets none up.
     */
    fun shortcutsOnLoginListener(): ShortcutsOnLoginListener = object : ShortcutsOnLoginListener {
        // Runs on every login; because the body is Unit, repeated logins leave nothing behind and
        // need no ordering.
        override fun onLogin() = Unit
    }

    /**
     * Play Billing's alternative-billing calls are not in the first commit (GooglePlayBillingClient
     * has none): alternative billing counts as unavailable and there is no external transaction
     * token, so a web offer opens the fallback paywall.
     */
    fun googlePlayBillingRepository(): GooglePlayBillingRepository = object : GooglePlayBillingRepository {
        // Every call returns the same FatalError and never a success, whatever the device's
        // billing state; the reason string matches Play Billing's BILLING_UNAVAILABLE response
        // code name.
        override suspend fun alternativeBillingAllowed(): BillingResult = BillingResult.FatalError("BILLING_UNAVAILABLE")
        // The return type is nullable and this binding never yields a string, so every caller must
        // handle the null.
        override suspend fun getExternalTransactionToken(): String? = null
    }

    /**
     * No tracking SDK instance (analytics, attribution) is in this build, so there is none to start.
     */
    fun trackingInstanceManager(): TrackingInstanceManager = object : TrackingInstanceManager {
        // isEnabled is ignored: with tracking switched on or off, the call returns having
        // initialised nothing.
        override suspend fun initialize(isEnabled: Boolean) = Unit
    }

    /**
     * The match-request onboarding's dialog (`onboarding.ActionSource`, which `messaging/dialog/FragmentDialogLauncher`
     * shows) is not in the tree, and no built view model sends the incoming list's `ShowOnboarding`: nothing opens it.
     * (The unlock-profile dialog is the built `app.ixteto.IxteToDialogLauncher`.)
     */
    fun matchRequestOnboardingManager(): onboarding.MatchRequestOnboardingManager = object : onboarding.MatchRequestOnboardingManager {
        // Throws on every call and leaves the FragmentManager untouched, so a caller that reaches
        // it crashes with this message rather than showing an empty dialog.
        override fun show(fragmentManager: androidx.fragment.app.FragmentManager) =
            throw IllegalStateException("The match-request onboarding is not in this build")
    }

    /**
     * Without the privacy-settings part's store of the user's tracking choices, a consenting user's
     * tracking runs with the default preferences.
     */
    fun trackingPreferencesProvider(): TrackingPreferencesProvider = object : TrackingPreferencesProvider {
        // Answers TrackingPreferences.Default on every call; nothing is read, stored or cached
        // between calls.
        override suspend fun provide(): TrackingPreferences = TrackingPreferences.Default
    }

    /**
     * The shell's destinations that the own profile screen hands over to by id (NavigationActionProvider):
     * the first is the settings, the second the song picker (the song section's `NavigateToSecondaryDestination`).
     * The third (`NavigateToIdDestination`) is sent by no view model in the tree and no file names its screen.
     */
    fun navigationActionProvider(): NavigationActionProvider = object : NavigationActionProvider {
        // A resource id from the app module's R class; navigating with it needs the settings graph
        // to be reachable from the NavController that the own profile screen uses.
        override fun getFirstDestinationId(): Int = app.R.id.settings_graph
        // Also read from the app module's R class; it names a fragment destination rather than a
        // graph.
        override fun getSecondDestinationId(): Int = app.R.id.mySongPickerFragment
        // Throws IllegalStateException as soon as the id is requested, so the provider works only
        // while the third destination is never asked for.
        override fun getThirdDestinationId(): Int = throw IllegalStateException("No provided destination in this build")
    }

    /**
     * No app shortcuts are defined in this build (as for the login's shortcuts), so a conversation
     * notification carries none.
     */
    fun shortcutFactory(): app.di.core.ShortcutFactory = object : app.di.core.ShortcutFactory {
        // Always null, whatever context, user id or Person is passed, so the caller must accept a
        // notification with no shortcut attached.
        override fun create(context: android.content.Context, userId: de.bravivan.core.domain.model.UserId, person: androidx.core.app.Person) = null
    }

    /**
     * The conversation's upgrade dialogs: no file names their destinations, and nothing in the built
     * conversation emits `ShowUpgradeDialog`/`ShowUpgradeSubscriptionDialog`.
     */
    fun messagingDirections(): messaging.navigation.MessagingDirections = object : messaging.navigation.MessagingDirections {
        // Throws IllegalStateException whenever the upgrade destination is requested.
        override fun getUpgradeDestination(): NavDirections = throw IllegalStateException("No upgrade destination in this build")
        // Delegates to getUpgradeDestination, so it throws the same exception with the same
        // message.
        override fun getUpgradeSubscriptionDestination(): NavDirections = getUpgradeDestination()
    }
}
