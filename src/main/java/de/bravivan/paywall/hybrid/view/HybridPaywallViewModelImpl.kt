/*
 * Drives the hybrid web paywall screen: it fetches the paywall link for the arguments' origin,
 * partner code and product target, publishes the URL through LiveData and turns web-page and UI
 * events into one-shot effects. Loading and error flags are Boolean state flows mapped to View
 * visibility constants. Reading paywallUrl triggers the fetch; a good link sets the URL, while a
 * failure shows the error and posts an empty URL. Effects go through one unlimited channel, so
 * sends wait in its buffer until the screen collects them.
 */
package de.bravivan.paywall.hybrid.view

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.mapState
import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCase
import de.bravivan.paywall.hybrid.view.HybridPaywallViewModel.HybridPaywallArguments
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.HideCloseButton
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnBackPressed
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnNavigateUp
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnOpenMailClicked
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnOpenUrlInExternalBrowser
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnPageFinished
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnPageStarted
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnTelviviaLinkClicked
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnTelviviaUrlResult
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnShowAlternativeBillingLayer
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnSwitchedToAddressData
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.OnViewCreated
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiEvent.ShowCloseButton
import de.bravivan.paywall.hybrid.view.model.HybridPaywallUiState
import effects.HybridPaywallEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HybridPaywallViewModelImpl(
    private val arguments: HybridPaywallArguments,
    private val getPaywallLink: GetPaywallLinkUseCase,
    private val storeVisitPaywallEventUseCase: StoreVisitPaywallEventUseCase,
    private val getExternalTransactionTokenUseCase: GetExternalTransactionTokenUseCase
) : HybridPaywallViewModel() {
    /**
     * Set from each successful link's hasUnlockOffer; a later load overwrites it.
     */
    private var unlockOfferAvailable = false

    private val errorVisible = MutableStateFlow(false)
    /**
     * Starts true so the spinner shows before the first fetch; loadNewPaywallUrl sets it true
     * again on every load.
     */
    private val loadingVisible = MutableStateFlow(true)
    /**
     * Both flows map their flag in viewModelScope, e.g. true becomes VISIBLE and false becomes
     * GONE.
     */
    override val errorVisibility: StateFlow<Int> = errorVisible.mapState(viewModelScope, transform = ::errorVisibilityOf)
    override val loadingVisibility: StateFlow<Int> = loadingVisible.mapState(viewModelScope, transform = ::loadingVisibilityOf)

    private val paywallUrlData = MutableLiveData<String>()
    /**
     * UNLIMITED capacity means trySend does not drop effects for lack of space; receiveAsFlow
     * hands each effect to one collector.
     */
    private val effectsChannel = Channel<HybridPaywallEffect>(Channel.UNLIMITED)

    override val effects: Flow<HybridPaywallEffect> =
        effectsChannel
            .receiveAsFlow()

    /**
     * The Boolean is the close-button flag: ShowCloseButton sets true, HideCloseButton sets false,
     * and the screen starts with true.
     */
    override val uiState = MutableStateFlow(HybridPaywallUiState(true))
    /**
     * Set once the address-data step is reported; nothing in this class resets it.
     */
    private var addressDataSwitched = false

    private fun errorVisibilityOf(isVisible: Boolean): Int {
        return if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
    }

    private fun loadingVisibilityOf(isVisible: Boolean): Int {
        return if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
    }
    /**
     * The token from the use case is wrapped in a TransactionToken effect inside viewModelScope
     * for the screen to act on.
     */
    private fun continueBillingProcess() {
        viewModelScope.launch {
            effectsChannel.trySend(
                HybridPaywallEffect.TransactionToken(getExternalTransactionTokenUseCase())
            )
        }
    }

    /**
     * Blank or whitespace-only URLs send no OpenUrl effect.
     */
    private fun openUrlExternally(url: String) {
        if (url.isNotBlank()) {
            effectsChannel.trySend(HybridPaywallEffect.OpenUrl(url))
        }
    }

    /**
     * Only a failed result produces an effect; success sends nothing.
     */
    private fun handleTelviviaResult(success: Boolean) {
        if (!success) {
            effectsChannel.trySend(HybridPaywallEffect.TelviviaFailed)
        }
    }

    /**
     * A finished page clears any earlier error as well as the spinner.
     */
    private fun onPageFinished() {
        errorVisible.value = false
        hideLoading()
    }

    private fun hideLoading() {
        loadingVisible.value = false
    }

    /**
     * Clears the error and shows loading before fetching; on success loading stays visible until
     * the web view reports page start or finish, and on error showErrorState hides it.
     */
    private fun loadNewPaywallUrl() {
        errorVisible.value = false
        loadingVisible.value = true
        viewModelScope.launch {
            when (val result = fetchPaywallLink(arguments.type)) {
                is Result.Success -> showPaywallLink(result.data)
                is Result.Error -> showLoadError()
            }
        }
    }

    /**
     * Maps the screen target to the payment ProductType; origin and partner code pass through
     * unchanged, null included.
     */
    private suspend fun fetchPaywallLink(type: PaywallProductTarget): Result<WebLink> {
        return getPaywallLink(origin = arguments.origin, partnerChiffre = arguments.partnerChiffre, toProductType(type))
    }

    /**
     * Posts an empty URL so paywallUrl observers still receive a value alongside the error state.
     */
    private fun showLoadError() {
        showErrorState()
        paywallUrlData.postValue("")
    }

    /**
     * The unlock-offer flag is stored before the URL is published, so it already matches the link
     * when observers get the value.
     */
    private fun showPaywallLink(link: WebLink) {
        with(link) {
            unlockOfferAvailable = hasUnlockOffer
            paywallUrlData.value = url
        }
    }

    /**
     * Each OnViewCreated event stores one visit event asynchronously.
     */
    private fun onPaywallVisited() {
        viewModelScope.launch {
            storeVisitPaywallEventUseCase()
        }
    }

    private fun onAddressDataSwitched() {
        addressDataSwitched = true
    }

    /**
     * Blank input is ignored; every "mailto:" occurrence is removed, e.g. "mailto:abc" sends
     * "abc".
     */
    private fun openMail(mailTo: String) {
        if (mailTo.isBlank()) return

        val emailAddress = mailTo.replace("mailto:", "")
        effectsChannel.trySend(HybridPaywallEffect.OpenMail(emailAddress))
    }

    /**
     * Loading is hidden before the error is shown, so the two indicators do not show together.
     */
    private fun showErrorState() {
        loadingVisible.value = false
        errorVisible.value = true
    }

    /**
     * Exhaustive when expression: a new PaywallProductTarget value fails to compile until it gets
     * a branch here.
     */
    private fun toProductType(type: PaywallProductTarget): ProductType = when (type) {
        PaywallProductTarget.PREMIUM -> ProductType.PREMIUM
        PaywallProductTarget.MATCH_UNLOCK -> ProductType.MATCH_UNLOCK
    }

    // Every read starts a new load of the paywall link.
    override val paywallUrl: LiveData<String>
        get() {
            // The same LiveData instance is returned on every read, so observers keep one source
            // while each read starts a load.
            loadNewPaywallUrl()
            return paywallUrlData
        }

    /**
     * Close-button events replace uiState, back and navigate-up both send Close, Telvivia link
     * clicks forward the deep link's URL, and the other events go to the helpers above.
     */
    override fun onUiEvent(uiEvent: HybridPaywallUiEvent) {
        when (uiEvent) {
            is HideCloseButton -> uiState.value = HybridPaywallUiState(false)
            is ShowCloseButton -> uiState.value = HybridPaywallUiState(true)
            is OnNavigateUp, is OnBackPressed -> effectsChannel.trySend(HybridPaywallEffect.Close)
            is OnShowAlternativeBillingLayer -> continueBillingProcess()
            is OnTelviviaUrlResult -> handleTelviviaResult(uiEvent.result)
            is OnTelviviaLinkClicked -> effectsChannel.trySend(
                HybridPaywallEffect.TelviviaLink(
                    uiEvent.telviviaUrl.deepLinkUrl
                )
            )
            is OnPageStarted -> hideLoading()
            is OnPageFinished -> onPageFinished()
            is OnOpenMailClicked -> openMail(uiEvent.mailTo)
            is OnViewCreated -> onPaywallVisited()
            is OnOpenUrlInExternalBrowser -> openUrlExternally(uiEvent.url)
            is OnSwitchedToAddressData -> onAddressDataSwitched()
        }
    }
}
