/*
 * Hosts the login and registration flow. It injects dependencies from the application's activity
 * component, sets up the toolbar and system bars, and inflates the login navigation graph into the
 * nav host. It then routes to a start screen chosen by an intent extra. Navigation commands from
 * the view model go to the navigator, and the view model's update signal rebuilds the options
 * menu. Menu clicks are first mapped to view-model UI events and otherwise offered to injected
 * menu extensions; the activity component is released on destroy unless the activity is only being
 * recreated for a configuration change.
 */
package de.bravivan.messenger.app.login

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.ui.legacy.activity.FraudDetectionActivity

import resources.R

import design.DesignColors

import core.ActivityComponent
import core.FinishAnimation

import marketing.MarketingPushNotificationManager

import menuextensions.MenuExtension

import login.LoginAction
import login.LoginActionProvider
import Rk.LoginAndRegistrationViewModel
import login.Navigator
import login.PreselectorAnimationDirectionStore
import login.ViewModelFactory

import bindings.ActivityLoginAndRegistrationBinding

import translations.TranslationKeys

import components.ApplicationComponentProvider
import de.bravivan.messenger.app.login.di.LoginAndRegistrationActivityComponent

import screen.ScreenSetup

import javax.inject.Inject

import kotlinx.coroutines.launch

import navhelpers.NavDestinationUtils

import questionnaire.QuestionnaireActivityIntentFactory

import loginentry.LoginAndRegistrationUiEventMapper

class LoginAndRegistrationActivity : FraudDetectionActivity() {

    /**
     * Intent extra key and its recognised values, which choose where the flow starts when onCreate
     * runs.
     */
    companion object {
        const val START_NAVIGATION_EXTRA = "START_NAVIGATION_EXTRA"
        const val START_NAVIGATION_EXTRA_QUESTIONNAIRE = "NAVIGATE_TO_QUESTIONNAIRE"
        const val START_NAVIGATION_EXTRA_LOGIN = "NAVIGATE_TO_LOGIN"
        const val START_NAVIGATION_EXTRA_START = "NAVIGATE_TO_START"
    }

    @Inject
    lateinit var loginActionProvider: LoginActionProvider

    @Inject
    lateinit var questionnaireActivityIntentFactory: QuestionnaireActivityIntentFactory

    @Inject
    lateinit var zentevanAnimationDirectionStore: PreselectorAnimationDirectionStore

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var marketingPushNotificationManager: MarketingPushNotificationManager

    @Inject
    lateinit var menuExtensions: Set<@JvmSuppressWildcards MenuExtension>

    @Inject
    lateinit var translator: @JvmSuppressWildcards Translator

    private val viewModel: LoginAndRegistrationViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreate once the graph is inflated and cleared in onDestroy; the safe calls make
     * navigation a no-op outside that window.
     */
    private var navController: NavController? = null

    private fun addExtensionMenuItems(menu: Menu) {
        menuExtensions.forEach {
            it.addMenuItems(menu)
        }
    }

    private fun getStartNavigationExtra(intent: Intent): String? =
        if (intent.extras != null) intent.extras?.getString(START_NAVIGATION_EXTRA) else null

    /**
     * Automatic navigation is allowed only while the start fragment is the current destination.
     */
    private val isDestinationActive: Boolean
        get() = NavDestinationUtils.isCurrentDestination(navController, R.id.start_fragment)

    /**
     * Questionnaire leaves this activity and login moves within the graph; the start value, a
     * missing extra or any other string all fall back to the login-action check.
     */
    private fun handleStartNavigation(intent: Intent) {
        when (getStartNavigationExtra(intent)) {
            START_NAVIGATION_EXTRA_QUESTIONNAIRE -> {
                navigateToQuestionnaire()
            }
            START_NAVIGATION_EXTRA_LOGIN -> {
                navigateToLogin()
            }
            START_NAVIGATION_EXTRA_START -> {
                switchToLoginFragmentIfNecessary()
            }
            else -> {
                // A missing or unknown extra is handled like the start navigation.
                switchToLoginFragmentIfNecessary()
            }
        }
    }

    private fun navigateToLogin() {
        navController?.navigate(R.id.login_fragment)
    }

    /**
     * Starts the questionnaire activity, then schedules this one to finish after 1000 ms with no
     * transition animation.
     */
    private fun navigateToQuestionnaire() {
        startActivity(questionnaireActivityIntentFactory.createIntent(this))
        finishWithAnimation()
    }

    /**
     * The login action is fetched inside a lifecycle coroutine, and navigation happens only if the
     * start fragment is still current when it arrives and the action is not INVALID.
     */
    private fun switchToLoginFragmentIfNecessary() {
        lifecycleScope.launch {
            val action = loginActionProvider.provideLoginAction()
            if (isDestinationActive && LoginAction.INVALID != action) {
                navController?.navigate(action.destination)
            }
        }
    }

    private fun finishWithAnimation() {
        FinishAnimation.finishDelayed(this, 1000L)
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Injection must run before the translator, view model factory or any other injected field
        // is used below.
        activityComponent.inject(this)
        val binding: ActivityLoginAndRegistrationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_login_and_registration)
        overridePendingTransition(0, 0)
        binding.toolbar.setNavigationContentDescription(translator.getTranslation(TranslationKeys.NAV_IMAGE_CLOSE))
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        ScreenSetup.setStatusBarColor(this, DesignColors.systemBarBackground, false)
        ScreenSetup.setNavigationBarColor(this, DesignColors.systemBarBackground, false, false)
        ScreenSetup.setupWindow(this)

        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.navigationCommands.collect { navigator.handle(it, this@LoginAndRegistrationActivity, onBackPressedDispatcher) }
        }
        // Each update signal invalidates the menu, which reruns onPrepareOptionsMenu and refreshes
        // the toolbar item's visibility.
        viewModel.updateSignal.observe(this) {
            invalidateOptionsMenu()
        }
        zentevanAnimationDirectionStore.setAnimationEnabled(true)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_login_and_registration)
        // The field is assigned only after the graph is set, so handleStartNavigation below sees a
        // ready controller.
        this.navController = navController

        handleStartNavigation(intent)
        marketingPushNotificationManager.register(this)

        viewModel.onSystemThemeChanged(ScreenSetup.from(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_login_and_registration, menu)
        addExtensionMenuItems(menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        navController = null
        // A configuration change recreates the activity, so the shared component is released only
        // when the activity is not being recreated.
        if (!isChangingConfigurations) {
            val componentProvider = application.applicationContext as? ApplicationComponentProvider
                ?: error("${application.applicationContext::class.java.simpleName} does not implement ${ApplicationComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}")
            componentProvider.releaseActivityComponent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A mapped event goes to the view model and consumes the click; otherwise the first
        // extension that reports handling the id wins, and false means nothing handled it.
        return if (LoginAndRegistrationUiEventMapper().map(item.itemId)?.also(viewModel::onUiEvent) != null) {
            true
        } else menuExtensions.any { it.onMenuItemSelected(item.itemId, this) }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The toolbar item shows only when the view model reports subscription cancellation as
        // available; a menu without that item is left unchanged.
        menu.findItem(R.id.toolbar_menu_item)?.isVisible = viewModel.isSubscriptionCancellationAvailable
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        marketingPushNotificationManager.onActivityStarted(this)
    }

    /** The host's component, which hands the registration steps their components. */
    val component: LoginAndRegistrationActivityComponent?
        get() = activityComponent as? LoginAndRegistrationActivityComponent

    /**
     * Looked up from the application context on every access, and throws if that context does not
     * implement ApplicationComponentProvider.
     */
    val activityComponent: ActivityComponent
        get() = (application.applicationContext as? ApplicationComponentProvider)?.provideActivityComponent()
            ?: error("${application.applicationContext::class.java.simpleName} does not implement ${ApplicationComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}")

}
