/*
 * Backs a web-based registration questionnaire screen: it decides which URL the WebView loads,
 * with which auth headers, and turns UI events into observable state, options-menu refreshes and
 * one-off navigation events. Every URL request goes through loadUrl: the options menu is
 * recalculated from the path, progress is tracked, and then the URI is either handled in-app for
 * the psep scheme or loaded in the WebView, with a reauthentication step first when one is needed.
 * Registration URLs are stored in both currentUrl and the SavedStateHandle so that reloads, and a
 * recreated view model, return to the last questionnaire page. The init block starts with the
 * entry URL and then, in the background, fills in openedFromMainActivity and the
 * subscription-cancellation flag.
 */
package questionnaire

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.net.Uri
import android.view.View
import app.dispatch.PaletteProvider
import app.network.NameProvider
import app.auth.session.AuthHeadersProvider
import auth.token.AuthTokenStore
import net.oblafen.UriHelper
import events.MutableNavigationEvents
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetUserHasPhotosUseCase
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticationResult
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireEventTrackingHelper
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireLogoutTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireOpenBrowserTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnairePausedTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireReloadAfterErrorTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireReloadTrackingEvent
import de.bravivan.questionnaire.survey.domain.tracking.TestFinishTrackingEvent
import de.bravivan.questionnaire.survey.view.model.InvalidateOptionsMenuEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents
import de.bravivan.questionnaire.survey.view.model.QuestionnaireOptionsMenuConfiguration
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import de.bravivan.questionnaire.survey.view.model.WebViewLoadingParams

class QuestionnaireViewModelImpl(
    initializeBaseSettings: InitializeBaseSettingsUseCase,
    private val savedStateHandle: SavedStateHandle,

    private val questionnaireEventTrackingHelper: QuestionnaireEventTrackingHelper,
    private val questionnaireReauthenticator: QuestionnaireReauthenticator,
    private val uriParseWrapper: UriHelper,
    private val webViewHeaderBuilder: AuthHeadersProvider,
    private val trackEvent: TrackEventUseCase,
    private val dispatcherProvider: PaletteProvider,
    private val setShouldShowBadgeOnMyProfileMenuUseCase: SetShouldShowBadgeOnMyProfileMenuUseCase,
    private val getUserHasPhotosUseCase: GetUserHasPhotosUseCase,
    private val fraudDetectionManager: AuthTokenStore,
    private val baseUrlProvider: NameProvider,
    private val shouldReAuthenticate: ShouldReAuthenticateUseCase,
    private val adjustEventIdProvider: AdjustEventIdProvider,
    private val isSubscriptionCancellationAvailableUseCase: IsSubscriptionCancellationAvailableUseCase,
) : QuestionnaireViewModel() {

    /**
     * Starts hidden; it becomes VISIBLE through OnErrorReceived or a non-401 reauthentication
     * failure, and is hidden again only by hideError.
     */
    override val errorVisibility = ObservableInt(View.GONE)
    override val refreshing = ObservableBoolean(false)
    /**
     * Starts visible before anything has loaded; the view hides it with
     * SetLayoutRefreshing(false), and the reauthentication coroutine also hides it when it
     * finishes.
     */
    override val progressVisibility = ObservableInt(View.VISIBLE)
    /**
     * Stays empty until loadBlackBoxUrl gets a non-null value.
     */
    override val blackBoxUrl = MutableStateFlow("")
    override val toolbarVisible = MutableLiveData(false)
    override val invalidateOptionsMenuEvents = MutableNavigationEvents<InvalidateOptionsMenuEvent>()
    override val navigationEvents = MutableNavigationEvents<QuestionnaireNavigationEvents>()
    override val webViewLoadingParams: MutableLiveData<WebViewLoadingParams>

    /**
     * Decides between main screen and photo upload when the questionnaire finishes; it stays false
     * until the init coroutine has its result, so an early finish goes to photo upload.
     */
    private var openedFromMainActivity = false
    override var isContentLoaded = false
    /**
     * Changed only in updateOptionsMenuConfiguration, which posts an invalidate event only when
     * the value actually differs.
     */
    private var optionsMenuConfiguration: QuestionnaireOptionsMenuConfiguration = QuestionnaireOptionsMenuConfiguration(
        isReloadButtonEnabled = false,
        isPauseButtonEnabled = false)

    private var currentUrl: String

    init {
        // The first params always point at the entry URL, even after a restore; the saved
        // currentUrl is used only when LoadCurrentUrl or Reload is handled.
        webViewLoadingParams = MutableLiveData(
            WebViewLoadingParams(
                getEntryUrl(),
                webViewHeaderBuilder.buildHeaders()
            )
        )
        // Restores the last registration URL saved by saveHighlightsState; on a fresh start the
        // key is absent, so the entry URL is used.
        currentUrl = savedStateHandle.get<String>(SAVE_HIGHLIGHTS_STATE) ?: getEntryUrl()
        viewModelScope.launch {
            val getUserResult = getUserHasPhotosUseCase()
            // Any error result is treated as false, so the finish flow then goes to photo upload.
            when (getUserResult) {
                is Result.Success -> openedFromMainActivity = getUserResult.data
                is Result.Error -> openedFromMainActivity = false
            }
            // Runs after the photos lookup in the same coroutine, and the cancellation check runs
            // after it, so the three steps happen one after another.
            initializeBaseSettings()
            updateSubscriptionCancellationOptionVisibility()
        }
    }

    private fun setToolbarVisible(visible: Boolean) {
        // The check stops repeated events with the same value from emitting again to observers.
        if (toolbarVisible.value != visible) {
            toolbarVisible.value = visible
        }
    }

    private fun updateOptionsMenuConfiguration(path: String?) {
        val pathValue = path ?: ""
        // Branch order matters: a path such as /registration/questionnaire/entry matches the first
        // branch (reload on, pause off), /registration/unconfirmeddoubleoptin matches the second
        // (pause on), and null, which is mapped to an empty string, falls through to both off.
        val newConfiguration = when {
            pathValue.contains(QUESTIONNAIRE_PATH) -> QuestionnaireOptionsMenuConfiguration(
                isReloadButtonEnabled = true,
                isPauseButtonEnabled = false)

            pathValue.contains(UNCONFIRMED_DOUBLE_OPTING_PATH) -> QuestionnaireOptionsMenuConfiguration(
                isReloadButtonEnabled = false,
                isPauseButtonEnabled = true
            )

            else -> QuestionnaireOptionsMenuConfiguration(
                isReloadButtonEnabled = false,
                isPauseButtonEnabled = false)
        }
        // This relies on value equality of the configuration, so the menu is invalidated only when
        // a flag actually changes.
        if (optionsMenuConfiguration != newConfiguration) {
            optionsMenuConfiguration = newConfiguration
            invalidateOptionsMenuEvents.postValue(InvalidateOptionsMenuEvent)
        }
    }

    override val isPauseButtonEnabled: Boolean
        get() = optionsMenuConfiguration.isPauseButtonEnabled

    /**
     * Reports the reload flag, so it is true exactly while the current path contains
     * QUESTIONNAIRE_PATH.
     */
    override val isLastPage: Boolean
        get() = optionsMenuConfiguration.isReloadButtonEnabled

    /**
     * Drives progressVisibility, not the refreshing flag, which is changed only by reload,
     * showErrorState, hideError and reauthentication errors.
     */
    private fun setLayoutRefreshing(visible: Boolean) {
        if (visible){
            progressVisibility.set(View.VISIBLE)
        }else {
            progressVisibility.set(View.GONE)
        }
    }

    override fun onUiEvent(uiEvent: QuestionnaireUiEvent) {
        // The only entry point for view events; each event maps to exactly one private handler
        // below.
        when (uiEvent) {
            // UI Construction Events
            is QuestionnaireUiEvent.LoadBlackBoxUrl -> loadBlackBoxUrl()
            is QuestionnaireUiEvent.LoadCurrentUrl -> loadCurrentUrl()
            is QuestionnaireUiEvent.LoadUrl -> loadUrl(uiEvent.url)
            is QuestionnaireUiEvent.Reload -> reloadQuestionnaire()
            is QuestionnaireUiEvent.HideError -> hideError(uiEvent.path)
            is QuestionnaireUiEvent.OnErrorReceived -> showErrorState()
            is QuestionnaireUiEvent.SetLayoutRefreshing -> setLayoutRefreshing(uiEvent.isRefreshing)
            is QuestionnaireUiEvent.ChangeToolbarVisibility -> setToolbarVisible(uiEvent.isVisible)
            // User Action Events - navigation
            is QuestionnaireUiEvent.Pause -> navigateToPauseDialog()
            is QuestionnaireUiEvent.OpenCommunityGuidelines -> openCommunityGuidelines()
            is QuestionnaireUiEvent.OpenImprint -> navigateToImprint()
            is QuestionnaireUiEvent.OpenPrivacy -> navigateToPrivacy()
            is QuestionnaireUiEvent.OpenSubscriptionCancellation -> navigateToSubscriptionCancellation()
            is QuestionnaireUiEvent.Logout -> logout()
        }
    }

    override fun reload() {
        trackEvent(QuestionnaireReloadAfterErrorTrackingEvent)
        refreshing.set(true)
        //Error state is not reset here. It is reset in hideError.
        navigationEvents.postValue(QuestionnaireNavigationEvents.ReloadCurrentUrl)
    }

    private fun navigateToImprint(){
        navigationEvents.postValue(QuestionnaireNavigationEvents.OpenImprint)
    }

    private fun navigateToPhotoUploadOrMainActivity(){
        // The badge update is launched and not awaited, so the navigation below is posted without
        // waiting for it to finish.
        viewModelScope.launch {
            setShouldShowBadgeOnMyProfileMenuUseCase(true)
        }
        if (openedFromMainActivity)
            navigationEvents.postValue(QuestionnaireNavigationEvents.OpenMainActivity)
        else {
            trackTestFinish()
            navigationEvents.postValue(QuestionnaireNavigationEvents.OpenPhotoUpload)
        }
    }

    private fun navigateToPrivacy(){
        navigationEvents.postValue(QuestionnaireNavigationEvents.OpenPrivacy)
    }

    private fun navigateToSubscriptionCancellation() {
        navigationEvents.postValue(QuestionnaireNavigationEvents.OpenSubscriptionCancellation)
    }

    private fun showErrorState(){
        refreshing.set(false)
        errorVisibility.set(View.VISIBLE)
        // Invalidates the menu so the view rebuilds it while the error state is shown.
        invalidateOptionsMenuEvents.postValue(InvalidateOptionsMenuEvent)
    }

    private fun navigateToPauseDialog(){
        trackEvent(QuestionnairePausedTrackingEvent)
        navigationEvents.postValue(QuestionnaireNavigationEvents.OpenPauseDialog)
    }

    /**
     * Adds tracking around loadCurrentUrl, so a user reload goes back to the saved registration
     * URL rather than to whatever the WebView shows.
     */
    private fun reloadQuestionnaire(){
        trackEvent(QuestionnaireReloadTrackingEvent)
        loadCurrentUrl()
    }

    /**
     * Keeps the in-memory URL and the SavedStateHandle entry in step, so both reloads and a
     * recreated view model return to the same page.
     */
    private fun saveHighlightsState(url: String) {
        currentUrl = url
        savedStateHandle[SAVE_HIGHLIGHTS_STATE] = url
    }

    private fun trackTestFinish() {
        trackEvent(TestFinishTrackingEvent(adjustEventIdProvider.testFinishEventId))
    }

    private suspend fun updateSubscriptionCancellationOptionVisibility() {
        val isSubscriptionCancellationAvailable = isSubscriptionCancellationAvailableUseCase(true)
        // isContentLoaded holds the result of the cancellation-availability check, and the event
        // after it makes the menu read the new value.
        isContentLoaded = isSubscriptionCancellationAvailable
        invalidateOptionsMenuEvents.value = InvalidateOptionsMenuEvent
    }

    private fun handleReauthenticationError(error: QuestionnaireReauthenticationResult.ReauthenticationError) {
        // Logout only if status code is 401
        if (error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            navigationEvents.postValue(QuestionnaireNavigationEvents.Logout)
        }else{
            errorVisibility.set(View.VISIBLE)
            refreshing.set(false)
        }
    }

    private fun loadUrlInWebView(uri: Uri) {
        val url = uri.toString()
        // Headers are built again for every load instead of reusing the ones from init.
        val headers = webViewHeaderBuilder.buildHeaders()
        webViewLoadingParams.postValue(WebViewLoadingParams(url, headers))
    }

    private fun hideError(errorReceivedFromPath: String?) {
        // Recalculates the menu from the path that reported the error before the error view is
        // hidden.
        updateOptionsMenuConfiguration(errorReceivedFromPath)
        errorVisibility.set(View.GONE)
        refreshing.set(false)
    }

    /**
     * A null path counts as not a registration path, so nothing is saved for it.
     */
    private fun isRegistrationPath(path: String?): Boolean = path?.contains("/registration") ?: false

    private fun isPsepScheme(uri: Uri): Boolean = uri.scheme == PSEP_SCHEME

    private fun loadBlackBoxUrl() {
        // The load runs on the dispatcher from getAccent; a null result leaves the previous value
        // unchanged.
        viewModelScope.launch(dispatcherProvider.getAccent()) {
            fraudDetectionManager.loadRefreshToken()?.let { url ->
                blackBoxUrl.value = url
            }
        }
    }

    private fun loadCurrentUrl() {
        loadUrl(currentUrl)
    }

    private fun loadUrl(url: String) {
        val uri = uriParseWrapper.parseUri(url)
        updateOptionsMenuConfiguration(uri.path)
        questionnaireEventTrackingHelper.trackQuestionnaireProgress(uri)
        handleUri(uri)
    }
    private fun logout(){
        trackEvent(QuestionnaireLogoutTrackingEvent)
        navigationEvents.postValue(QuestionnaireNavigationEvents.Logout)
    }

    private fun getEntryUrl(): String {
        // If getName returns a base B, the result is B/registration/questionnaire/entry.
        return "${baseUrlProvider.getName()}$QUESTIONNAIRE_ENTRYPOINT_URL"
    }


    private fun handleUri(uri: Uri) {
        // The psep scheme never reaches the WebView; it is handled only as an in-app command.
        if (isPsepScheme(uri)) {
            handleInternalUri(uri)
        } else {
            handleUriInWebView(uri)
        }
    }

    private fun handleUriInWebView(uri: Uri) {
        val path = uri.path


        // save current url, so we can reload it later
        if (isRegistrationPath(path)) {
            saveHighlightsState(uri.toString())
        }

        if (shouldReAuthenticate()) {
            viewModelScope.launch {
                // Progress stays visible for the whole reauthentication and is hidden afterwards
                // whatever the result, even when the URL was not loaded.
                progressVisibility.set(View.VISIBLE)
                // Reauthentication runs on the getAccent dispatcher, and the result is handled
                // back in viewModelScope.
                val reauthenticationResult = withContext(dispatcherProvider.getAccent()) {
                    questionnaireReauthenticator.reauthenticate()
                }
                when (reauthenticationResult) {
                    is QuestionnaireReauthenticationResult.ReauthenticationError -> {
                        handleReauthenticationError(reauthenticationResult)
                    }
                    else -> {
                        loadUrlInWebView(uri)
                    }
                }
                progressVisibility.set(View.GONE)
            }
        } else {
            loadUrlInWebView(uri)
        }
    }

    private fun openCommunityGuidelines() {
        navigationEvents.postValue(QuestionnaireNavigationEvents.OpenCommunityGuidelines)
    }

    private fun handleInternalUri(uri: Uri) {
        when {
            OPEN_IN_BROWSER.equals(uri.host) -> {

                val url: String? = uri.getQueryParameter(QUERY_PARAMETER_OPEN_IN_BROWSER)
                url?.let {
                    trackEvent(QuestionnaireOpenBrowserTrackingEvent)
                    navigationEvents.postValue(QuestionnaireNavigationEvents.OpenInBrowser(url))
                }
            }

            // Other psep hosts fall through both branches and are ignored.
            PHOTOUPLOAD.equals(uri.host) -> {
                navigateToPhotoUploadOrMainActivity()
            }
        }
    }

    private companion object {
        private const val PSEP_SCHEME = "psep"
        private const val OPEN_IN_BROWSER = "openinbrowser"
        private const val QUESTIONNAIRE_ENTRYPOINT_URL = "/registration/questionnaire/entry"
        private const val QUESTIONNAIRE_PATH = "/registration/questionnaire"
        private const val UNCONFIRMED_DOUBLE_OPTING_PATH = "/registration/unconfirmeddoubleoptin"
        private const val PHOTOUPLOAD = "photoupload"
        private const val QUERY_PARAMETER_OPEN_IN_BROWSER = "url"
        /**
         * Key in the SavedStateHandle under which the last registration URL is stored across
         * process recreation.
         */
        private const val SAVE_HIGHLIGHTS_STATE = "save_highlights_state"
    }
}
