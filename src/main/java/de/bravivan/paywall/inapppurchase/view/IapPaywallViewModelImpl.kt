/*
 * Turns loaded paywall products into screen state and turns user taps into tracking calls,
 * selection changes or one-shot navigation and purchase actions. Paywall data is loaded once into
 * a state flow that starts with an all-NoIap placeholder. The selected product and the legal
 * acceptance are seeded from that data but can also be overwritten directly by UI events. Those
 * states are combined with an alert flag and a loading flag into uiState. A purchase registers
 * this object as a listener on purchaseService, sends TriggerPurchase through the channel, and
 * waits for onPurchaseProcessed to finish the screen or clear the loading flag.
 */
package de.bravivan.paywall.inapppurchase.view

import androidx.lifecycle.viewModelScope
import app.flow.Logger
import app.paywall.unlock.MatchUnlockPageUiState
import app.paywall.unlock.SubscriptionPageUiState
import app.paywall.ui.SubscriptionPageContent
import paywallfactory.MatchUnlockPageUiStateFactory
import paywallfactory.PaywallDataFactory
import app.purchase.ui.PurchaseAction
import app.zenvelin.EventEngine
import draratia.UrlCheckResult
import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult
import de.bravivan.paywall.inapppurchase.domain.model.AcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.toAcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallProductTabClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallScreenMatchUnlockViewTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallScreenSubscriptionViewTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallShowTooltipInfoTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTabMatchUnlockClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTabSubscriptionClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTeaserMatchUnlockClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTeaserSubscriptionClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCase
import de.bravivan.paywall.inapppurchase.domain.usecase.ResolveURLSchemeTypeUseCase
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.PaywallData
import de.bravivan.paywall.inapppurchase.view.model.PaywallProducts
import de.bravivan.paywall.inapppurchase.view.model.PaywallViewData
import paywall.ui.IapProductViewDataToProductViewUiStateMapper
import paywall.ui.IapProductViewDataToProductViewUiStateMapperInput
import paywall.ui.PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper
import paywall.ui.PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapperInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * getPaywallProductsUseCase and paywallDataFactory are plain constructor parameters, not
 * properties, because only the viewDataFlow initializer below reads them.
 */
internal class IapPaywallViewModelImpl(
    private val eventEngine: EventEngine,
    getPaywallProductsUseCase: GetPaywallProductsUseCase,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val iapProductViewDataToProductViewUiStateMapper: IapProductViewDataToProductViewUiStateMapper,
    private val offerEventNameFactory: OfferEventNameFactory,
    private val paywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper: PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper,
    private val purchaseService: PurchaseService,
    private val storeVisitPaywallEventUseCase: StoreVisitPaywallEventUseCase,
    private val resolveURLSchemeTypeUseCase: ResolveURLSchemeTypeUseCase,
    private val matchUnlockPageUiStateFactory: MatchUnlockPageUiStateFactory,
    private val initialPaywallTarget: PaywallProductTarget,
    private val trackBillingError: TrackBillingErrorUseCase,
    paywallDataFactory: PaywallDataFactory,
    private val trackEvent: TrackEventUseCase
) : IapPaywallViewModel() {

    /**
     * Every emit helper below uses trySend, which never suspends, so UI callbacks can send actions
     * from any thread. receiveAsFlow hands each action to a single collector, so a navigation
     * action is consumed once even if eventFlow is collected again.
     */
    private val eventChannel = Channel<PurchaseAction>(Channel.BUFFERED)
    override val eventFlow: Flow<PurchaseAction> = eventChannel.receiveAsFlow()
    /**
     * Set to true when a purchase is triggered and back to false only on an error result. While it
     * is true, uiState shows Empty unless the products are still placeholders.
     */
    private val loadingState = MutableStateFlow(false)

    /**
     * Cold flow with one emission. Any exception from the use case or the factory is swallowed by
     * catch, which sends Finish and completes with no value, so paywallDataState keeps its
     * placeholder and the page never leaves Loading.
     */
    private val viewDataFlow: Flow<PaywallData> = flow {
        emit(paywallDataFactory.create(getPaywallProductsUseCase.invoke()))
    }.catch {
        emitCloseEvent()
    }

    /**
     * WhileSubscribed starts loading on the first subscriber. uiState (Eagerly) and the two
     * mutableStateIn collectors subscribe at construction, so the data is fetched as the ViewModel
     * is created. The placeholder has all three products as NoIap, which uiState maps to Loading,
     * and it has no match-unlock data.
     */
    private val paywallDataState = viewDataFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = PaywallData(
            premiumViewData = PaywallViewData(
                discountValidThruDate = null,
                products = PaywallProducts(
                    leftProduct = IapProductViewData.NoIap,
                    middleProduct = IapProductViewData.NoIap,
                    rightProduct = IapProductViewData.NoIap,
                ),
                paywallLegalType = PaywallLegalType.AcceptTermsCase(
                    showCheckboxForTerms = false,
                ),
            ),
            matchUnlockViewData = null,
        ),
    )

    /**
     * Each value of paywallDataState selects the middle product of the resolved offer, so the real
     * load replaces any earlier selection. For example, with a MATCH_UNLOCK initial target and
     * match-unlock data present, the match-unlock middle product is picked. Without that data the
     * premium middle product is picked and the target falls back to PREMIUM. The placeholder
     * yields PREMIUM with NoIap.
     */
    private val selectedProductState = paywallDataState
        .map {
            resolveSelectedOffer(it, initialPaywallTarget).let { (paywallViewData, target) ->
                SelectedProduct(
                    paywallTarget = target,
                    product = paywallViewData.products.middleProduct,
                )
            }
        }
        .mutableStateIn(
            scope = viewModelScope,
            initialValue = SelectedProduct(
                paywallTarget = initialPaywallTarget,
                product = IapProductViewData.NoIap,
            ),
        )

    /**
     * Seeded from the legal type of the same offer that resolveSelectedOffer chooses for the
     * initial target. Later writes come from updateAcceptance and resetAcceptanceState.
     */
    private val acceptanceState: MutableStateFlow<LegalConditionsAcceptanceState> = paywallDataState
        .map { data ->
            buildAcceptanceState(
                resolveSelectedOffer(data, initialPaywallTarget).first,
            )
        }
        .mutableStateIn(
            scope = viewModelScope,
            initialValue = LegalConditionsAcceptanceState(
                isTermsAndConditionAccepted = AcceptanceState.NOT_ACCEPTED,
                isAdditionalLegalConditionAccepted = AcceptanceState.NOT_ACCEPTED,
            ),
        )

    /**
     * True after a purchase attempt without full acceptance, and passed on as
     * showTermsAndConditionsAlert. It is cleared when both conditions become accepted or when any
     * product is selected.
     */
    private val acceptanceRequired = MutableStateFlow(value = false)

    /**
     * Any change in the five inputs rebuilds the page content.
     */
    override val uiState: StateFlow<SubscriptionPageContent> = combine(
        paywallDataState,
        selectedProductState,
        acceptanceState,
        acceptanceRequired,
        loadingState,
    ) { paywallData, selectedProduct, acceptanceState, acceptanceRequired, isLoading ->
        when {
            // Checked first, so a page whose premium offer has only NoIap products stays Loading
            // even while a purchase is in flight.
            paywallData.premiumViewData.products.isNoIapProducts() -> {
                SubscriptionPageContent.Loading
            }

            // During a purchase the page content is replaced by Empty, until an error clears the
            // flag or success closes the screen.
            isLoading -> {
                SubscriptionPageContent.Empty
            }

            // hasMatchUnlockData reads paywallDataState.value instead of the combined paywallData.
            // The `!!` below relies on the two values matching.
            hasMatchUnlockData() -> {
                // Both pages receive the same selected product. Selection is decided by equality,
                // so only the page whose products contain that product shows it as selected.
                buildMatchUnlockUiState(
                    target = selectedProduct.paywallTarget,
                    premiumViewData = paywallData.premiumViewData,
                    matchUnlockViewData = paywallData.matchUnlockViewData!!,
                    premiumSelectedProduct = selectedProduct.product,
                    matchUnlockSelectedProduct = selectedProduct.product,
                    acceptanceState = acceptanceState,
                    showTermsAndConditionsAlert = acceptanceRequired,
                )
            }

            else -> {
                buildPremiumUiState(
                    paywallData.premiumViewData,
                    selectedProduct.product,
                    acceptanceState,
                    acceptanceRequired,
                )
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SubscriptionPageContent.Loading,
    )

    /**
     * Routes each UI event to one handler. Tab and teaser clicks are tracked first and then select
     * the middle product of the matching offer.
     */
    override fun onUiEvent(uiEvent: PaywallUiEvent) {
        when (uiEvent) {
            is PaywallUiEvent.CloseClick -> emitCloseEvent()
            // This event sends ShowProductPurchaseInformation through emitBackEvent. RestoreClick
            // sends a different action, ShowPurchaseInformation.
            PaywallUiEvent.ProductPurchaseInformationClick -> emitBackEvent()
            is PaywallUiEvent.RestoreClick -> emitRestoreEvent()
            is PaywallUiEvent.ProductTabSelected -> onProductTabSelected(uiEvent.tab)
            is PaywallUiEvent.PrimaryActionClick -> requestPurchase()
            is PaywallUiEvent.LinkClick -> onLinkClicked(uiEvent.url)
            is PaywallUiEvent.ImprintClick -> emitImprintClick()
            is PaywallUiEvent.PrivacyClick -> emitPrivacyClick()
            is PaywallUiEvent.ConditionsClick -> emitConditionsClick()
            is PaywallUiEvent.CheckboxChanged -> updateAcceptance(
                uiEvent.isTermsAndConditionAccepted,
                uiEvent.isAdditionalLegalConditionAccepted,
            )

            PaywallUiEvent.RetryClick -> emitRetryEvent()

            PaywallUiEvent.TabMatchUnlockClick -> {
                trackEvent(PaywallTabMatchUnlockClickTrackingEvent)
                selectMatchUnlockMiddleProduct()
            }

            PaywallUiEvent.TeaserMatchUnlockClick -> {
                trackEvent(PaywallTeaserMatchUnlockClickTrackingEvent)
                selectMatchUnlockMiddleProduct()
            }

            PaywallUiEvent.TabSubscriptionClick -> {
                trackEvent(PaywallTabSubscriptionClickTrackingEvent)
                selectPremiumMiddleProduct()
            }

            PaywallUiEvent.TeaserSubscriptionClick -> {
                trackEvent(PaywallTeaserSubscriptionClickTrackingEvent)
                selectPremiumMiddleProduct()
            }

            PaywallUiEvent.ShowTooltipInfoClick -> trackEvent(PaywallShowTooltipInfoTrackingEvent)
        }
    }

    /**
     * View tracking happens only when match-unlock data has already loaded at the moment of the
     * call. If this runs before loading finishes, no view event is tracked. The store visit is
     * recorded in both cases.
     */
    override fun onPaywallVisited() {
        if (hasMatchUnlockData()) {
            when (initialPaywallTarget) {
                PaywallProductTarget.PREMIUM -> trackEvent(PaywallScreenSubscriptionViewTrackingEvent)
                PaywallProductTarget.MATCH_UNLOCK -> trackEvent(PaywallScreenMatchUnlockViewTrackingEvent)
            }
        }
        // Launched in viewModelScope, so it is cancelled if the ViewModel is cleared before the
        // call completes.
        viewModelScope.launch {
            storeVisitPaywallEventUseCase.invoke()
        }
    }

    /**
     * Listener callback that purchaseService calls after the registration made in startPurchase.
     */
    override fun onPurchaseProcessed(processingResult: PurchaseServiceResult) {
        when (processingResult) {
            is PurchaseServiceResult.Success -> handleProcessingSuccess()
            is PurchaseServiceResult.Error -> handlePurchaseError(processingResult)
        }
    }

    /**
     * Couples a product with the offer tab it belongs to; the tab goes into the match-unlock page
     * state as its target.
     */
    private data class SelectedProduct(
        val paywallTarget: PaywallProductTarget,
        val product: IapProductViewData,
    )

    /**
     * Purchase gate. Suppose a checkbox is shown and the user ticks only the terms: isAccepted is
     * false, so acceptanceRequired becomes true, the alert appears and no purchase starts.
     */
    private fun requestPurchase() {
        val isUiReady = acceptanceState.value.isAccepted
        if (isUiReady) {
            startPurchase()
        } else {
            acceptanceRequired.value = true
        }
    }

    /**
     * The event name is always derived for MATCH_UNLOCK with IAP_DISCOUNT, whichever product was
     * bought. loadingState stays true because the Finish action that follows closes the screen.
     */
    private fun handleProcessingSuccess() {
        viewModelScope.launch {
            eventEngine.fire(
                getPaywallOfferUseCase()
                    .getEventName(
                        factory = offerEventNameFactory,
                        productType = ProductType.MATCH_UNLOCK,
                        offerType = OfferType.IAP_DISCOUNT,
                    ),
            )
            // Sent only after fire returns, so the event is passed to the engine before the screen
            // is asked to finish.
            emitCloseEvent()
        }
    }

    /**
     * Clearing the loading flag first brings the product page back. API errors and pending
     * purchases each get a dialog action; every other error type is only tracked and logged.
     */
    private fun handlePurchaseError(error: PurchaseServiceResult.Error) {
        loadingState.value = false
        trackBillingError.invoke(error.errorType)
        when (error.errorType) {
            BillingErrorType.API_ERROR -> emitApiErrorEvent()
            BillingErrorType.PURCHASE_IS_PENDING -> emitPurchasePendingEvent()
            else -> Logger.log()
        }
    }

    /**
     * The tab string is a SKU. It is looked up in the premium products first and then in the
     * match-unlock products. If both contain it, the match-unlock product is selected last and
     * wins.
     */
    private fun onProductTabSelected(tab: String) {
        findProductBySku(paywallDataState.value.premiumViewData.products, tab)?.let {
            selectProduct(PaywallProductTarget.PREMIUM, it)
        }
        // Tab names come only from the premium products, so a SKU found only among match-unlock
        // products yields an empty name and is not tracked.
        trackTabClick(tab)
        paywallDataState.value.matchUnlockViewData?.products?.let { products ->
            findProductBySku(
                products = products,
                sku = tab,
            )?.let { product ->
                selectProduct(
                    target = PaywallProductTarget.MATCH_UNLOCK,
                    data = product,
                )
            }
        }
    }

    /**
     * Resetting before changing the selection means any ticked checkboxes are cleared and the
     * alert is hidden on every product change.
     */
    private fun selectProduct(target: PaywallProductTarget, data: IapProductViewData) {
        resetAcceptanceState()
        selectedProductState.update { SelectedProduct(paywallTarget = target, product = data) }
    }

    /**
     * No-op while match-unlock data is absent, for example before loading finishes.
     */
    private fun selectMatchUnlockMiddleProduct() {
        paywallDataState.value.matchUnlockViewData?.let { viewData ->
            selectProduct(PaywallProductTarget.MATCH_UNLOCK, viewData.products.middleProduct)
        }
    }

    private fun selectPremiumMiddleProduct() {
        val premiumViewData = paywallDataState.value.premiumViewData
        selectProduct(
            target = PaywallProductTarget.PREMIUM,
            data = premiumViewData.products.middleProduct,
        )
    }

    /**
     * Both flags are replaced from the checkbox event, not merged with the previous state.
     */
    private fun updateAcceptance(
        isTermsAndConditionAccepted: Boolean,
        isAdditionalLegalConditionAccepted: Boolean,
    ) {
        acceptanceState.update {
            it.copy(
                isTermsAndConditionAccepted = isTermsAndConditionAccepted.toAcceptanceState(),
                isAdditionalLegalConditionAccepted = isAdditionalLegalConditionAccepted.toAcceptanceState(),
            ).also {
                // Setting the alert flag to false is idempotent, so it is harmless if update runs
                // this lambda more than once under contention.
                if (it.isAccepted) {
                    acceptanceRequired.value = false
                }
            }
        }
    }

    /**
     * Always uses the premium legal type, even when the selected product belongs to the
     * match-unlock offer.
     */
    private fun resetAcceptanceState() {
        acceptanceState.value = buildAcceptanceState(paywallDataState.value.premiumViewData)
        acceptanceRequired.value = false
    }

    /**
     * For AcceptTermsCase both flags come from the negated showCheckboxForTerms, so when no
     * checkbox is shown both start from true and a purchase needs no user action. Any other legal
     * type starts with both NOT_ACCEPTED and needs a CheckboxChanged event first.
     */
    private fun buildAcceptanceState(initialData: PaywallViewData): LegalConditionsAcceptanceState {
        val paywallLegalType = initialData.paywallLegalType
        val paywallLegalTypeAcceptTermsCase = paywallLegalType as? PaywallLegalType.AcceptTermsCase
        return if (paywallLegalTypeAcceptTermsCase != null) {
            LegalConditionsAcceptanceState(
                isTermsAndConditionAccepted = (!paywallLegalTypeAcceptTermsCase.showCheckboxForTerms).toAcceptanceState(),
                isAdditionalLegalConditionAccepted = (!paywallLegalTypeAcceptTermsCase.showCheckboxForTerms).toAcceptanceState(),
            )
        } else {
            LegalConditionsAcceptanceState(
                isTermsAndConditionAccepted = AcceptanceState.NOT_ACCEPTED,
                isAdditionalLegalConditionAccepted = AcceptanceState.NOT_ACCEPTED,
            )
        }
    }

    /**
     * Removing before adding means repeated purchases replace the registration instead of stacking
     * it, provided removal drops an existing one.
     */
    private fun startPurchase() {
        purchaseService.removePurchasesProcessedListener(this)
        purchaseService.addPurchasesProcessedListener(this)
        // Reads the selection at the moment of the tap. The UI shows it through uiState, which may
        // not yet reflect a change made in the same frame.
        val selectedProductSku = selectedProductState.value.product.sku
        eventChannel.trySend(PurchaseAction.TriggerPurchase(selectedProductSku))
        // Set after the action is sent, so the page switches to Empty once the purchase has been
        // requested.
        loadingState.value = true
    }

    /**
     * Each emit helper below sends exactly one PurchaseAction and has no other effect.
     */
    private fun emitRestoreEvent() {
        eventChannel.trySend(PurchaseAction.ShowPurchaseInformation)
    }

    private fun emitCloseEvent() {
        eventChannel.trySend(PurchaseAction.Finish)
    }

    private fun emitBackEvent() {
        eventChannel.trySend(PurchaseAction.ShowProductPurchaseInformation)
    }

    private fun emitApiErrorEvent() {
        eventChannel.trySend(PurchaseAction.ShowPurchaseAcknowledgementError)
    }

    private fun emitPurchasePendingEvent() {
        eventChannel.trySend(PurchaseAction.ShowPurchasePendingDialog)
    }

    private fun emitRetryEvent() {
        eventChannel.trySend(PurchaseAction.ShowProductInformation)
    }

    private fun emitPrivacyClick() {
        eventChannel.trySend(PurchaseAction.OpenLegalDocument(LegalDocumentType.PRIVACY))
    }

    private fun emitImprintClick() {
        eventChannel.trySend(PurchaseAction.OpenLegalDocument(LegalDocumentType.IMPRINT))
    }

    private fun emitConditionsClick() {
        eventChannel.trySend(PurchaseAction.OpenLegalDocument(LegalDocumentType.CONDITIONS))
    }

    /**
     * A valid URL opens as the CONDITIONS legal document with the URL attached. An Invalid result
     * is sent to the mail client. An Unknown result is only logged.
     */
    private fun onLinkClicked(url: String) {
        when (resolveURLSchemeTypeUseCase.invoke(url)) {
            is UrlCheckResult.ValidUrl -> {
                eventChannel.trySend(PurchaseAction.OpenLegalDocument(LegalDocumentType.CONDITIONS, url))
            }

            is UrlCheckResult.Invalid -> {
                eventChannel.trySend(PurchaseAction.OpenMailClient(url))
            }

            is UrlCheckResult.Unknown -> {
                Logger.log()
            }
        }
    }

    /**
     * The tab name depends on which position holds the SKU. For example, the middle product's SKU
     * yields tab_middle. A SKU not among the premium products gives an empty name and nothing is
     * tracked.
     */
    private fun trackTabClick(tab: String) {
        val productTabName = paywallDataState.value.premiumViewData.products.getSkuTabName(tab)
        if (productTabName.isNotEmpty()) {
            trackEvent.invoke(PaywallProductTabClickTrackingEvent(productTabName))
        }
    }

    /**
     * Reads the current state value, so the result changes from false to true once the real data
     * replaces the placeholder.
     */
    private fun hasMatchUnlockData(): Boolean {
        return paywallDataState.value.matchUnlockViewData != null
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the registration made in startPurchase, so purchaseService stops calling back
        // into a cleared ViewModel.
        purchaseService.removePurchasesProcessedListener(this)
    }

    /**
     * Acceptance of the two legal conditions shown on the paywall.
     */
    private data class LegalConditionsAcceptanceState(
        val isTermsAndConditionAccepted: AcceptanceState,
        val isAdditionalLegalConditionAccepted: AcceptanceState,
    ) {
        /**
         * Only true when both conditions are accepted; either one alone keeps the purchase gate
         * closed.
         */
        val isAccepted: Boolean
            get() = isTermsAndConditionAccepted.isAccepted() && isAdditionalLegalConditionAccepted.isAccepted()
    }

    /**
     * Wraps the premium products page as the single-page content.
     */
    private fun buildPremiumUiState(
        data: PaywallViewData,
        selectedProduct: IapProductViewData,
        acceptanceState: LegalConditionsAcceptanceState,
        showTermsAndConditionsAlert: Boolean,
    ): SubscriptionPageContent.SubscriptionContent = SubscriptionPageContent.SubscriptionContent(
        subscriptionPage = buildProductsUiState(
            data = data,
            selectedProduct = selectedProduct,
            acceptanceState = acceptanceState,
            showTermsAndConditionsAlert = showTermsAndConditionsAlert,
        ),
    )

    /**
     * target decides which page is active. Both pages share one acceptance state and one alert
     * flag, so ticking a box on one page affects the other.
     */
    private fun buildMatchUnlockUiState(
        target: PaywallProductTarget,
        premiumViewData: PaywallViewData,
        matchUnlockViewData: PaywallViewData,
        premiumSelectedProduct: IapProductViewData,
        matchUnlockSelectedProduct: IapProductViewData,
        acceptanceState: LegalConditionsAcceptanceState,
        showTermsAndConditionsAlert: Boolean,
    ): SubscriptionPageContent.SubscriptionAndMatchUnlockContent = SubscriptionPageContent.SubscriptionAndMatchUnlockContent(
        target = target,
        subscriptionPage = buildProductsUiState(
            data = premiumViewData,
            selectedProduct = premiumSelectedProduct,
            acceptanceState = acceptanceState,
            showTermsAndConditionsAlert = showTermsAndConditionsAlert,
        ),
        matchUnlockPage = buildTermsState(
            data = matchUnlockViewData,
            selectedProduct = matchUnlockSelectedProduct,
            acceptanceState = acceptanceState,
            showTermsAndConditionsAlert = showTermsAndConditionsAlert,
        ),
    )

    /**
     * The terms text comes from the selected product's buttonLawText, so the legal text follows
     * the current selection. The factory then assembles the match-unlock page from the data and
     * this terms state.
     */
    private fun buildTermsState(
        data: PaywallViewData,
        selectedProduct: IapProductViewData,
        acceptanceState: LegalConditionsAcceptanceState,
        showTermsAndConditionsAlert: Boolean,
    ): MatchUnlockPageUiState {
        val termsState = paywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper.map(
            from = PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapperInput(
                isTermsAndConditionAccepted = acceptanceState.isTermsAndConditionAccepted,
                isAdditionalLegalConditionAccepted = acceptanceState.isAdditionalLegalConditionAccepted,
                paywallType = data.paywallLegalType,
                termsAndConditionText = selectedProduct.buttonLawText,
                showTermsAndConditionsAlert = showTermsAndConditionsAlert,
            ),
        )

        return matchUnlockPageUiStateFactory.create(
            data = data,
            selectedProduct = selectedProduct,
            termsState = termsState,
            discountValidThruDate = data.discountValidThruDate,
        )
    }

    /**
     * Left and middle tiles are highlighted and the right one is not. Each tile is marked selected
     * by equality with selectedProduct, so a product from the other offer marks no tile here.
     */
    private fun buildProductsUiState(
        data: PaywallViewData,
        selectedProduct: IapProductViewData,
        acceptanceState: LegalConditionsAcceptanceState,
        showTermsAndConditionsAlert: Boolean,
    ) = SubscriptionPageUiState(
        productLeft = buildProductViewState(
            data = data.products.leftProduct,
            type = data.paywallLegalType,
            selected = data.products.leftProduct == selectedProduct,
            highlighted = true,
        ),
        productMiddle = buildProductViewState(
            data = data.products.middleProduct,
            type = data.paywallLegalType,
            selected = data.products.middleProduct == selectedProduct,
            highlighted = true,
        ),
        productRight = buildProductViewState(
            data = data.products.rightProduct,
            type = data.paywallLegalType,
            selected = data.products.rightProduct == selectedProduct,
            highlighted = false,
        ),
        iapPaywallTermsAndConditionsUiState = paywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper.map(
            from = PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapperInput(
                isTermsAndConditionAccepted = acceptanceState.isTermsAndConditionAccepted,
                isAdditionalLegalConditionAccepted = acceptanceState.isAdditionalLegalConditionAccepted,
                paywallType = data.paywallLegalType,
                termsAndConditionText = selectedProduct.buttonLawText,
                showTermsAndConditionsAlert = showTermsAndConditionsAlert,
            ),
        ),
        discountValidThruDate = data.discountValidThruDate,
    )

    /**
     * Maps one product tile together with the legal type, because the tile's appearance depends on
     * the paywall's legal case.
     */
    private fun buildProductViewState(
        data: IapProductViewData,
        type: PaywallLegalType,
        selected: Boolean,
        highlighted: Boolean,
    ) = iapProductViewDataToProductViewUiStateMapper.map(
        IapProductViewDataToProductViewUiStateMapperInput(
            productViewData = data,
            paywallLegalType = type,
            isProductSelected = selected,
            isHighlighted = highlighted,
        ),
    )

    /**
     * Match-unlock is used only when requested and present. A MATCH_UNLOCK target with no
     * match-unlock data falls back to the premium data and returns PREMIUM as the target, so
     * callers always get a target that matches the returned data.
     */
    private fun resolveSelectedOffer(
        data: PaywallData,
        target: PaywallProductTarget,
    ): Pair<PaywallViewData, PaywallProductTarget> {
        val matchUnlockViewData = data.matchUnlockViewData
        return when {
            target == PaywallProductTarget.MATCH_UNLOCK &&
                matchUnlockViewData != null ->
                matchUnlockViewData to PaywallProductTarget.MATCH_UNLOCK

            else -> data.premiumViewData to PaywallProductTarget.PREMIUM
        }
    }

    /**
     * Branches are checked left to right, so if two products share a SKU, the leftmost position's
     * name is returned.
     */
    private fun PaywallProducts.getSkuTabName(sku: String): String = when (sku) {
        leftProduct.sku -> "tab_left"
        middleProduct.sku -> "tab_middle"
        rightProduct.sku -> "tab_right"
        else -> ""
    }

    /**
     * Uses the same left-to-right order as getSkuTabName. It returns null for an unknown SKU, so
     * onProductTabSelected then changes nothing for that offer.
     */
    private fun findProductBySku(
        products: PaywallProducts,
        sku: String,
    ): IapProductViewData? = when (sku) {
        products.leftProduct.sku -> products.leftProduct
        products.middleProduct.sku -> products.middleProduct
        products.rightProduct.sku -> products.rightProduct
        else -> null
    }

    /**
     * True only when all three slots are NoIap. That describes the placeholder and also any loaded
     * offer without products, which uiState shows as Loading.
     */
    private fun PaywallProducts.isNoIapProducts(): Boolean =
        leftProduct == IapProductViewData.NoIap &&
            middleProduct == IapProductViewData.NoIap &&
            rightProduct == IapProductViewData.NoIap

    // Mirrors the flow into a MutableStateFlow that can also be written to directly.
    private fun <T> Flow<T>.mutableStateIn(
        scope: CoroutineScope,
        initialValue: T,
    ): MutableStateFlow<T> {
        val state = MutableStateFlow(initialValue)
        scope.launch {
            // The MutableStateFlow serves as the FlowCollector, so each upstream value overwrites
            // whatever was written directly. Collection lasts until the scope is cancelled.
            collect(state)
        }
        return state
    }
}
