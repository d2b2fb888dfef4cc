/*
 * Drives a legal document screen by turning a document type or a raw URL into a configured URL,
 * storing it as pendingUrl and sending it to the view as a navigation event. Each load runs in
 * viewModelScope and first posts VISIBLE to webViewVisibility. The TRACKING type also fetches a
 * display configuration that sets the button, description and error visibilities. The overridden
 * properties are backed by differently named private MutableLiveData fields, so the backing field
 * decides each starting value. The chosen screen event is kept until trackScreen sends it.
 */
package legaldocument.injection

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.domain.OptOutTrackingPreferenceStrategy
import de.bravivan.legaldocument.domain.model.TrackingInterActionDisplayConfiguration
import de.bravivan.legaldocument.domain.tracking.CommunityGuidelinesScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.ComplianceScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.ConsumerHealthScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.ImprintScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.PrivacyPolicyScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.SafetyScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.TosScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.TrackingPreferenceWidgetClickTrackingEvent
import de.bravivan.legaldocument.domain.tracking.TrackingScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.usecases.GetTrackingInteractionDisplayConfigurationUseCase
import de.bravivan.legaldocument.view.model.LegalNavigationEvent
import mapper.Mapper
import url.LegalUrlLoadingVerifier
import url.UrlQueryParameterConfigurator
import events.MutableNavigationEvents
import kotlinx.coroutines.launch
import translation.TranslationKeys

class LegalDocumentViewModelImpl(
    translator: Translator,
    private val trackEvent: TrackEventUseCase,
    private val getTrackingInteractionDisplayConfigurationUseCase: GetTrackingInteractionDisplayConfigurationUseCase,
    private val optOutTrackingPreferencesStrategy: OptOutTrackingPreferenceStrategy,
    private val urlQueryParameterConfigurator: UrlQueryParameterConfigurator,
    private val legalDocumentTypeToUrlMapper: Mapper<LegalDocumentType, String>,
    private val legalUrlLoadingVerifier: LegalUrlLoadingVerifier
) : LegalDocumentViewModel() {

    /**
     * Only loadDocument sets this; loadUrl leaves it unchanged, so trackScreen after a raw URL
     * load sends the previous document's event or nothing.
     */
    private var trackingEvent: TrackingEvent? = null
    /**
     * Holds the URL returned by the configurator and is read back through pendingUrl right after
     * resolveUrl stores it.
     */
    private var url: String? = null

    /**
     * Starts GONE and backs progressVisibility.
     */
    private val contentVisibility = MutableLiveData(View.GONE)
    /**
     * Translated once at construction and exposed as currentUrl; nothing in this class posts to it
     * later.
     */
    private val title = MutableLiveData(translator.getTranslation(TranslationKeys.legalDocumentTitle))
    /**
     * Starts VISIBLE and backs webViewVisibility; hideProgress posts GONE to it, and
     * clearPendingUrl posts VISIBLE.
     */
    private val loadingVisibility = MutableLiveData(View.VISIBLE)
    private val isLoaded = MutableLiveData<Boolean>()

    override val navigationEvents: MutableNavigationEvents<LegalNavigationEvent> =
        MutableNavigationEvents<LegalNavigationEvent>()

    /**
     * Both start GONE and change only through setVisibilities, from the tracking display
     * configuration.
     */
    val buttonVisibility = MutableLiveData(View.GONE)
    val descriptionVisibility = MutableLiveData(View.GONE)
    /**
     * Backs errorVisibility, which is the third value that setVisibilities posts.
     */
    private val footerVisibility = MutableLiveData(View.GONE)

    override val progressVisibility: MutableLiveData<Int>
        get() = contentVisibility
    override val currentUrl: MutableLiveData<String>
        get() = title
    override val webViewVisibility: MutableLiveData<Int>
        get() = loadingVisibility
    override val errorVisibility: MutableLiveData<Int>
        get() = footerVisibility
    override val pendingUrl: String?
        get() = url

    /**
     * Posts GONE to progressVisibility; postValue hands the value to the main thread later, so
     * this can be called from any thread.
     */
    override fun showWebView() {
        progressVisibility.postValue(View.GONE)
    }

    override fun hideProgress() {
        webViewVisibility.postValue(View.GONE)
    }

    /**
     * The coroutine posts VISIBLE to webViewVisibility, picks the screen event, applies the
     * display configuration only for TRACKING, then resolves and opens the URL. For example,
     * PRIVACY stores PrivacyPolicyScreenViewTrackingEvent and skips the configuration fetch.
     */
    override fun loadDocument(legalDocumentType: LegalDocumentType) {
        viewModelScope.launch {
            clearPendingUrl()

            trackingEvent = mapDocumentTypeToTrackingEvent(legalDocumentType)

            if (legalDocumentType == LegalDocumentType.TRACKING) {
                // The configuration is fetched in this coroutine, but its visibilities are posted
                // from a child coroutine launched in viewModelScope.
                launchTrackingConfiguration(getTrackingInteractionDisplayConfigurationUseCase.getTrackingDisplayConfiguration())
            }

            loadLegalDocument(legalDocumentType)
        }
    }

    override fun loadUrl(url: String) {
        viewModelScope.launch {
            clearPendingUrl()

            // A blank URL such as "  " opens nothing; resetState then posts GONE to
            // webViewVisibility and VISIBLE to progressVisibility.
            if (url.isNotBlank()) loadLegalDocument(url) else resetState()
        }
    }

    /**
     * Asks the view to open consents details and records the widget click event; no document is
     * reloaded.
     */
    override fun retry() {
        navigationEvents.postValue(LegalNavigationEvent.OpenConsentsDetails)
        trackEvent(TrackingPreferenceWidgetClickTrackingEvent)
    }

    /**
     * Returns true when the verifier rejects the URL, so the web view does not load it itself.
     */
    override fun shouldOverrideUrl(url: String): Boolean =
        !legalUrlLoadingVerifier.verify(url)

    override fun showError() {
        progressVisibility.postValue(View.VISIBLE)
    }

    /**
     * Only posts VISIBLE to webViewVisibility; the stored url keeps its value.
     */
    override fun clearPendingUrl() {
        webViewVisibility.postValue(View.VISIBLE)
    }

    /**
     * Does nothing until loadDocument has chosen an event.
     */
    override fun trackScreen() {
        trackingEvent?.let { event -> trackEvent(event) }
    }

    /**
     * resolveUrl also calls this; passing null makes pendingUrl null.
     */
    fun setUrl(url: String?) {
        this.url = url
    }

    private fun launchTrackingConfiguration(configuration: TrackingInterActionDisplayConfiguration) {
        viewModelScope.launch {
            // Values go in the order button, description, error: ShowNothing posts GONE, GONE,
            // GONE, and ShowTextButton posts VISIBLE, GONE, VISIBLE.
            when (configuration) {
                is TrackingInterActionDisplayConfiguration.ShowNothing ->
                    setVisibilities(View.GONE, View.GONE, View.GONE)
                is TrackingInterActionDisplayConfiguration.ShowTextButton ->
                    setVisibilities(View.VISIBLE, View.GONE, View.VISIBLE)
            }
        }
    }

    /**
     * The when is an expression with no else branch, so every LegalDocumentType must be listed;
     * TRACKING and TRACKING_PDF share one screen event.
     */
    private fun mapDocumentTypeToTrackingEvent(type: LegalDocumentType): DwhEvent = when (type) {
        LegalDocumentType.CONDITIONS -> TosScreenViewTrackingEvent
        LegalDocumentType.IMPRINT -> ImprintScreenViewTrackingEvent
        LegalDocumentType.PRIVACY -> PrivacyPolicyScreenViewTrackingEvent
        LegalDocumentType.CONSUMER_HEALTH -> ConsumerHealthScreenViewTrackingEvent
        LegalDocumentType.TRACKING, LegalDocumentType.TRACKING_PDF -> TrackingScreenViewTrackingEvent
        LegalDocumentType.COMMUNITY_GUIDELINES -> CommunityGuidelinesScreenViewTrackingEvent
        LegalDocumentType.SAFETY -> SafetyScreenViewTrackingEvent
        LegalDocumentType.COMPLIANCE -> ComplianceScreenViewTrackingEvent
    }

    /**
     * Maps the type to its base URL, then follows the same path as a raw URL load.
     */
    private suspend fun loadLegalDocument(legalDocumentType: LegalDocumentType) {
        val documentUrl = legalDocumentTypeToUrlMapper.map(legalDocumentType)
        resolveUrl(documentUrl)
        // resolveUrl has just set pendingUrl to the configured URL.
        openUrlInWebView(pendingUrl!!)
    }

    private suspend fun loadLegalDocument(url: String) {
        resolveUrl(url)
        openUrlInWebView(pendingUrl!!)
    }

    /**
     * The configurator's result replaces url, so each load overwrites the URL from the previous
     * one.
     */
    private suspend fun resolveUrl(rawUrl: String) {
        val configuredUrl = urlQueryParameterConfigurator.configure(rawUrl)
        setUrl(configuredUrl)
    }

    private fun resetState() {
        hideProgress()
        showError()
    }

    /**
     * The view gets the URL as a LoadUrlInWebView navigation event, not from a LiveData field.
     */
    private fun openUrlInWebView(url: String) {
        navigationEvents.postValue(LegalNavigationEvent.LoadUrlInWebView(url))
    }

    /**
     * The parameters are positional, in the order button, description, error.
     */
    private fun setVisibilities(buttonValue: Int, descriptionValue: Int, errorValue: Int) {
        buttonVisibility.postValue(buttonValue)
        descriptionVisibility.postValue(descriptionValue)
        errorVisibility.postValue(errorValue)
    }
}
