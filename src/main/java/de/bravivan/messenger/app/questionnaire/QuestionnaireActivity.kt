/*
 * Hosts a web questionnaire in a WebView and connects it to the view model, the toolbar and the
 * options menu. The page sends messages through a JsBridge registered under the name "Android".
 * These arrive as Effect values, and most are turned into QuestionnaireUiEvent calls on the view
 * model. The view model answers through LiveData and flows that load URLs, run scripts, show or
 * hide the toolbar and rebuild the menu. Injection must finish before the first read of viewModel,
 * because its lazy factory reads an injected field. Network changes, dark-mode changes and
 * resuming after a saved state all lead to a reload or a re-run of the init script.
 */
package de.bravivan.messenger.app.questionnaire

import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents as MenuEvent
import questionnaire.navigation.QuestionnaireNavigationEventHandler as QuestionnaireMenuNavigator
import jsbridge.Effect
import jsbridge.JsBridge
import res.R
import base.BaseActivity
import databinding.QuestionnaireBinding
import utils.ViewUtils
import localization.TranslationKeys
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.ChangeToolbarVisibility
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.HideError
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.LoadBlackBoxUrl
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.LoadCurrentUrl
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.LoadUrl
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.Logout
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.OpenCommunityGuidelines
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.OpenImprint
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.OpenPrivacy
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.OpenSubscriptionCancellation
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.Pause
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.Reload
import de.bravivan.questionnaire.survey.view.model.QuestionnaireUiEvent.SetLayoutRefreshing
import screen.ScreenSetup
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.NetworkStatusProvider
import questionnairecore.QuestionnaireView
import questionnaire.QuestionnaireViewModel
import questionnaire.QuestionnaireViewModelFactory
import questionnaire.QuestionnaireViewModelImpl
import questionnairecore.QuestionnaireWebViewClientFactory
import di.ComponentProvider
import javax.inject.Inject

class QuestionnaireActivity : BaseActivity(), QuestionnaireView {

    /**
     * This and the other lateinit fields are filled by inject(this) in onCreate; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var questionnaireMenuNavigator: QuestionnaireMenuNavigator

    @Inject
    lateinit var viewModelFactory: QuestionnaireViewModelFactory

    @Inject
    lateinit var questionnaireWebViewClientFactory: QuestionnaireWebViewClientFactory

    @Inject
    lateinit var networkStatusProvider: NetworkStatusProvider

    private var binding: QuestionnaireBinding? = null
    /**
     * Built lazily on first access, by the injected factory with a SavedStateHandle. That makes
     * binding.viewModel in onCreate the first point where injection must already be done.
     */
    private val viewModel: QuestionnaireViewModel by viewModels<QuestionnaireViewModelImpl> {
        viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                viewModelFactory.createViewModel(savedStateHandle)
            }
        }
    }
    /**
     * Created in onCreate on the main thread; it only delays the reset of the refreshing flag in
     * scheduleLayoutRefresh.
     */
    private var handler: Handler? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Set to true when state is saved or restored with the flag; while it is true, every onResume
     * reloads the current URL.
     */
    private var fromBackground: Boolean = false

    /**
     * Passed to the init script; it stays true until the dark-mode observer reports a value.
     */
    private var darkModeEnabled = true

    /**
     * Reacts only to real online/offline changes. lastOnline suppresses repeats: if two networks
     * become available while already online, neither reloads. Example: onLost while online with
     * isOnline false gives lastOnline = false and one reload; a later onAvailable with isOnline
     * true gives lastOnline = true and one more reload.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        private var lastOnline = true

        override fun onAvailable(network: Network) {
            if (networkStatusProvider.isOnline && !lastOnline) {
                lastOnline = true
                loadCurrentUrl()
            }
        }

        override fun onLost(network: Network) {
            if (!networkStatusProvider.isOnline && lastOnline) {
                lastOnline = false
                loadCurrentUrl()
            }
        }
    }

    /**
     * The page calls into this object; its effects flow is collected in setupWebView.
     */
    private val jsBridge = JsBridge()

    /**
     * Returns early when the current light-status-bar flag already equals darkMode, so a page
     * repeating the same DarkMode effect causes no restyle; otherwise the change is posted to the
     * UI thread.
     */
    private fun applyStatusBarStyle(darkMode: Boolean) {
        val isDarkStatusBar = WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars
        if (isDarkStatusBar == darkMode) return
        runOnUiThread { ScreenSetup.setStatusBarStyle(this, darkMode) }
    }

    /**
     * The order matters: injection first, then the content view, which reads viewModel, and then
     * the WebView setup before the observers that load URLs into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = application
        val applicationContext = app.applicationContext
        // The application context must supply the questionnaire component; otherwise the activity
        // fails at once, with the class names in the message.
        if (applicationContext !is ComponentProvider) {
            throw IllegalStateException(
                applicationContext.javaClass.simpleName + " does not implement " +
                    ComponentProvider::class.java.simpleName + " required by " + app.javaClass.simpleName
            )
        }
        applicationContext.questionnaireComponent().inject(this)

        binding = DataBindingUtil.setContentView<QuestionnaireBinding>(
            this,
            R.layout.questionnaire
        )?.also {
            it.viewModel = viewModel
        }

        handler = Handler()

        // Setup runs only when the binding was created; with a null binding the screen gets no
        // WebView, observers or callbacks.
        binding?.let {
            setupWebView(it)
            observeUiEvents()
            setupViewModelObservers(it)
            setupToolbar(it)
            registerNetworkCallback()
            registerBackPressedCallback()
            observeDarkModeChanges()
        }

        ScreenSetup.setup(this)
    }

    /**
     * Called from onDestroy while binding is still set. Unregistering is skipped when no
     * ConnectivityManager was obtained.
     */
    private fun releaseWebResources() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        binding?.webView?.removeJavascriptInterface("Android")
    }

    /**
     * Registered with this activity as lifecycle owner and enabled from the start, so the system
     * back action never leaves this screen.
     */
    private fun registerBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed and ignored on this screen.
                }
            }
        )
    }

    /**
     * Builds the script from the current dark-mode flag and runs it without a result callback;
     * does nothing once binding is null.
     */
    private fun runInitScript() {
        val initScript = jsBridge.initScript(darkModeEnabled)
        binding?.webView?.evaluateJavascript(initScript, null)
    }

    /**
     * DarkMode is handled locally by restyling the status bar; every other effect is forwarded
     * unchanged as the matching view-model event.
     */
    private fun handleEffect(effect: Effect) {
        when (effect) {
            is Effect.OpenCommunityGuidelines -> {
                viewModel.onUiEvent(OpenCommunityGuidelines)
            }
            is Effect.ChangeToolbarVisibility -> {
                viewModel.onUiEvent(ChangeToolbarVisibility(effect.visible))
            }

            is Effect.Logout -> {
                viewModel.onUiEvent(Logout)
            }

            is Effect.OpenImprint -> {
                viewModel.onUiEvent(OpenImprint)
            }

            is Effect.OpenPrivacy -> {
                viewModel.onUiEvent(OpenPrivacy)
            }

            is Effect.Pause -> {
                viewModel.onUiEvent(Pause)
            }

            is Effect.DarkMode -> {
                applyStatusBarStyle(effect.enabled)
            }
        }
    }

    /**
     * The cast is nullable, so when the service is missing, nothing is registered and
     * releaseWebResources skips unregistering. The request uses the builder's default
     * capabilities.
     */
    private fun registerNetworkCallback() {
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Each reported change is stored and the init script is run again, so the loaded page is told
     * the new mode.
     */
    private fun observeDarkModeChanges() {
        ScreenSetup.observeDarkMode(this, true) {
            darkModeEnabled = it
            runInitScript()
        }
    }

    /**
     * ReloadCurrentUrl is handled here; every other event goes to the navigator, and a null event
     * throws at the non-null assertion.
     */
    private fun observeUiEvents() {
        viewModel.navigationEvents.observe(this) {
            if (it is MenuEvent.ReloadCurrentUrl) {
                loadCurrentUrl()
            } else {
                questionnaireMenuNavigator.handle(it!!)
            }
        }
    }

    /**
     * The toolbar's own navigation icon is removed; the custom navigation button logs out instead.
     */
    private fun setupToolbar(binding: QuestionnaireBinding) {
        binding.appBarBinding.toolbar.navigationIcon = null
        binding.appBarBinding.navigationButton.setOnClickListener {
            viewModel.onUiEvent(Logout)
        }
        setSupportActionBar(binding.appBarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Each loading parameter is a pair of URL and headers passed straight to the WebView. The
     * blackBoxUrl strings are run as JavaScript only while the activity is at least STARTED, and
     * collectLatest drops the handling of an older value when a newer one arrives.
     */
    private fun setupViewModelObservers(binding: QuestionnaireBinding) {
        viewModel.webViewLoadingParams.observe(this) { (url, headers) ->
            binding.webView.loadUrl(url, headers)
        }
        viewModel.invalidateOptionsMenuEvents.observe(this) { supportInvalidateOptionsMenu() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.blackBoxUrl.collectLatest {
                    binding.webView.evaluateJavascript(it, null)
                }
            }
        }
        viewModel.toolbarVisible.observe(this) {
            ViewUtils.setVisible(binding.appBarBinding.root, it)
        }
    }

    /**
     * The client is created with this activity as its QuestionnaireView, so page errors and loads
     * come back through the overrides below. The bridge's effects are handled only while the
     * activity is STARTED.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(binding: QuestionnaireBinding) {
        binding.webView.webViewClient = questionnaireWebViewClientFactory.create(this)
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        binding.webView.addJavascriptInterface(jsBridge, "Android")

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                jsBridge.effects.collect {
                    handleEffect(it)
                }
            }
        }
    }

    /**
     * Called back by the WebView client; the view model decides how the error is shown.
     */
    override fun onError() {
        viewModel.onUiEvent(QuestionnaireUiEvent.OnErrorReceived)
    }

    override fun loadUrl(url: String) {
        viewModel.onUiEvent(LoadUrl(url))
    }

    /**
     * Turns the refreshing indicator off 500 ms later through the handler; does nothing if the
     * handler is null.
     */
    override fun scheduleLayoutRefresh() {
        handler?.postDelayed({ viewModel.onUiEvent(SetLayoutRefreshing(false)) }, 500)
    }

    /**
     * Resources are released before binding is cleared, because releaseWebResources reads the
     * WebView through binding.
     */
    override fun onDestroy() {
        releaseWebResources()
        binding = null
        super.onDestroy()
    }

    /**
     * Item titles come from translations rather than the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.questionnaire, menu)
        menu.findItem(R.id.menuImprint).title = translations.getTranslation(TranslationKeys.IMPRINT)
        menu.findItem(R.id.menuPrivacy).title = translations.getTranslation(TranslationKeys.PRIVACY)
        menu.findItem(R.id.menuCommunityGuidelines).title =
            translations.getTranslation(TranslationKeys.COMMUNITY_GUIDELINES)
        menu.findItem(R.id.menuSubscriptionCancellation).title =
            translations.getTranslation(TranslationKeys.SUBSCRIPTION_CANCELLATION)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs again after each invalidateOptionsMenuEvents signal, so item visibility follows the
     * view model's current flags.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menuPause).isVisible = viewModel.isPauseButtonEnabled
        menu.findItem(R.id.menuReload).isVisible = viewModel.isLastPage
        menu.findItem(R.id.menuSubscriptionCancellation).isVisible = viewModel.isContentLoaded
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Every known item returns true, the reload branch included. Unknown ids return false so the
     * framework can handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuPause -> viewModel.onUiEvent(Pause)
            R.id.menuReload -> return true.also { viewModel.onUiEvent(Reload) }
            R.id.menuImprint -> viewModel.onUiEvent(OpenImprint)
            R.id.menuPrivacy -> viewModel.onUiEvent(OpenPrivacy)
            R.id.menuCommunityGuidelines -> viewModel.onUiEvent(OpenCommunityGuidelines)
            R.id.menuSubscriptionCancellation -> viewModel.onUiEvent(OpenSubscriptionCancellation)
            else -> return false
        }
        return true
    }

    /**
     * Restores the flag so a recreated activity reloads its page on the next onResume.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        fromBackground = savedInstanceState.getBoolean("key.from.background", false)
    }

    /**
     * The flag is set both in the bundle, for recreation, and on the field, for this same instance
     * when it resumes.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key.from.background", true)
        fromBackground = true
    }

    /**
     * The WebView is resumed first, then the current URL is reloaded if state was saved or
     * restored earlier.
     */
    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        if (fromBackground) loadCurrentUrl()
    }

    /**
     * The WebView is paused before the superclass call.
     */
    override fun onPause() {
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun loadBlackBoxUrl() {
        viewModel.onUiEvent(LoadBlackBoxUrl)
    }

    /**
     * After the error is hidden, the init script runs again so the page gets the current dark-mode
     * state.
     */
    override fun hideError(message: String?) {
        viewModel.onUiEvent(HideError(message))
        runInitScript()
    }

    /**
     * Handled by the view model, which reloads through webViewLoadingParams. The network callback,
     * the reload navigation event and onResume all reach it.
     */
    private fun loadCurrentUrl() {
        viewModel.onUiEvent(LoadCurrentUrl)
    }
}
