/*
 * Shows a legal document or a given URL in a WebView, with the view model holding the visibility
 * state and deciding what to load. onAttach injects dependencies from the application component.
 * onViewCreated installs a CallbackWebViewClient that routes page errors, page completion and link
 * clicks back into this fragment's listener methods, then observes navigation events and starts
 * loading. The view model answers with events that either load a URL into the WebView or open a
 * consents screen.
 */
package legaldocument.injection

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.legaldocument.di.LegalDocumentComponent
import app.ui.listener.ActionListener
import browser.WebBrowserLauncher
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.R
import de.bravivan.legaldocument.databinding.FragmentLegalDocumentBinding
import de.bravivan.legaldocument.view.model.LegalNavigationEvent
import fragment.FragmentArgs
import resources.CategoryResIds
import viewbinding.FragmentViewBindingDelegate
import javax.inject.Inject

class LegalDocumentFragment : Fragment(R.layout.fragment_legal_document), ActionListener,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var trackingEventNavigator: ConsentsDetailsNavigator

    @Inject
    lateinit var viewModelFactory: LegalDocumentViewModelFactory

    @Inject
    lateinit var webBrowserLauncher: WebBrowserLauncher

    @Inject
    lateinit var translator: Translator

    private val binding by FragmentViewBindingDelegate(this, FragmentLegalDocumentBinding::bind)

    private val viewModel by viewModels<LegalDocumentViewModel> { viewModelFactory }

    private val url: String? by FragmentArgs.argument(LEGAL_DOCUMENT_ALTERNATIVE_URL_KEY)
    private val legalDocument: LegalDocumentType? by FragmentArgs.argument(LEGAL_DOCUMENT_TYPE_KEY)

    private fun observeNavigationEvents() {
        // Observed with the view lifecycle, so events stop arriving once the view is destroyed
        // even while the fragment lives on.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }

    private fun handleNavigationEvent(event: LegalNavigationEvent) {
        when (event) {
            is LegalNavigationEvent.LoadUrlInWebView -> {
                binding.webView.loadUrl(event.url)
            }

            is LegalNavigationEvent.OpenConsentsDetails -> {
                trackingEventNavigator.showConsentsDetails(
                    parentFragmentManager,
                    R.id.consentsDetailsContainer
                )
            }
        }
    }

    /**
     * The document type wins when both arguments are present; with neither, only the error state
     * is shown.
     */
    private fun loadContent(type: LegalDocumentType?, alternativeUrl: String?) {
        when {
            type != null -> viewModel.loadDocument(type)
            alternativeUrl != null -> viewModel.loadUrl(alternativeUrl)
            else -> viewModel.showError()
        }
    }

    /**
     * JavaScript and DOM storage are turned on; LOAD_NO_CACHE makes each load go to the network
     * instead of the cache.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings(settings: WebSettings) {
        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    /**
     * Called by the client on a load error; progress is hidden before the error state is set.
     */
    override fun dismiss() {
        viewModel.hideProgress()
        viewModel.showError()
    }

    override fun reset() {
        viewModel.hideProgress()
        viewModel.showWebView()
    }

    /**
     * True means the WebView does not load the URL itself, and showMessage opens it in the
     * external browser instead.
     */
    override fun hasPermission(url: String): Boolean {
        return viewModel.shouldOverrideUrl(url)
    }

    override fun showMessage(url: String) {
        webBrowserLauncher.launch(url, requireContext())
    }

    /**
     * Does nothing when no URL is pending; the pending URL is cleared before it is loaded.
     */
    override fun onRefresh() {
        viewModel.pendingUrl?.let { url ->
            viewModel.clearPendingUrl()
            binding.webView.loadUrl(url)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val component = applicationContext.applicationContext
        // check throws IllegalStateException, stopping the attach, when the application object
        // does not implement LegalDocumentComponent.
        check(component is LegalDocumentComponent) {
            "${component.javaClass.simpleName} does not implement " +
                "${LegalDocumentComponent::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        component.legalDocumentFactory().create()
            .injectFragment(this)
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause and resumed only after the
        // fragment resumes.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentArgs.mark(this, CategoryResIds.legalDocument, true)

        binding.webView.webViewClient = CallbackWebViewClient(this)
        configureWebSettings(binding.webView.settings)

        // Lets the layout bind to the view model's LiveData and follow the view lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        observeNavigationEvents()
        // Loading starts last, so the client, settings and observer are in place before the first
        // event.
        loadContent(legalDocument, url)
    }

    companion object {
        private const val LEGAL_DOCUMENT_TYPE_KEY = "legal_document_type_key"
        private const val LEGAL_DOCUMENT_ALTERNATIVE_URL_KEY = "legal_document_alternative_url_key"
    }
}
