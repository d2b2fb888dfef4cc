/*
 * Hosts the registration entry screen: it fills its injected fields, initializes tracking, passes
 * notification broadcasts and resume events to a view model, and turns the view model's state into
 * navigation. Several steps in onCreate depend on their order. Injection has to finish before
 * anything reads the injected fields. The layout has to be set before the navigator looks up the
 * navigation host. The broadcast receiver is registered in onCreate and released in onDestroy.
 */
package de.bravivan.syvalio.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import de.bravivan.syvalio.view.model.SyvaLioEntryUiEvent
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import injection.InjectorProvider as ComponentProvider
import injection.ActivityInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mapper.Mapper
import app.syvalio.navigation.EvreTraEntryNavigatorFactory
import notification.NotificationIntents
import resources.R
import obnerel.actions.SyvaLioEntryViewModel
import obnerel.actions.ViewModelFactory as RegistrationFeaturedProfilesEntryViewModelFactory
import app.syvalio.navigation.EvreTraEntryNavigationEvent
import app.syvalio.navigation.SyvaLioNavEvent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import obnerel.actions.SyvaLioEntryViewModelImpl

class SyvaLioEntryActivity : BaseActivity() {

    @Inject
    lateinit var trackingInstanceManager: TrackingInstanceManager

    @Inject
    lateinit var navigatorFactory: EvreTraEntryNavigatorFactory

    /**
     * Converts each intent the broadcast receiver gets into the NotificationMessage sent to the
     * view model.
     */
    @Inject
    lateinit var intentToNotificationMessageMapper: Mapper<Intent, NotificationMessage>

    @Inject
    lateinit var viewModelFactory: RegistrationFeaturedProfilesEntryViewModelFactory

    /**
     * Kept so that onDestroy can unregister the same instance. It is null before registration and
     * after destroy.
     */
    private var notificationReceiver: BroadcastReceiver? = null

    /**
     * The lambda runs only on the first read of viewModel, and only if the activity's
     * ViewModelStore has no instance yet. That read comes after injection in onCreate, so
     * viewModelFactory is set by then.
     */
    private val viewModel: SyvaLioEntryViewModel by viewModels<SyvaLioEntryViewModelImpl> {
        viewModelFactory {
            initializer {
                // The handle itself is not passed on; the factory takes no arguments
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    /**
     * Looked up on every read. The cast throws if the layout has no NavHostFragment under
     * nav_host_fragment, so this must not be read before setContentView.
     */
    private val navController: NavController
        get() {
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            return navHost.navController
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInjector.injectDependencies(this)
        ActivityInjector.injectDeepLinks(this)
        // Must come before observeNavigationEvents, which reads navController from this layout.
        setContentView(R.layout.activity_registration_featured_profiles_entry)

        val application = this@SyvaLioEntryActivity.application
        val applicationContext = application.applicationContext

        // When the application context does not implement the provider, this throws
        // IllegalStateException with a message that names both classes.
        check(applicationContext is ComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement ${ComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}"
        }

        val componentProvider = applicationContext as ComponentProvider
        val component = componentProvider.injector()

        // Sets the @Inject fields. Tracking, the navigator factory, the receiver and the view
        // model factory all read them after this line.
        component.inject(this@SyvaLioEntryActivity)

        // With CREATED, the block starts once the activity is created and is cancelled on destroy,
        // so it runs once per activity instance.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                trackingInstanceManager.initialize()
            }
        }

        registerNotificationReceiver()
        observeNavigationEvents()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy. The null check skips this step if registration
        // never happened.
        notificationReceiver?.let { unregisterReceiver(it) }
        notificationReceiver = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one after onCreate.
        viewModel.onUiEvent(SyvaLioEntryUiEvent.OnResume)
    }

    private fun observeNavigationEvents() {
        // The navigator is bound to the NavController once. collectLatest cancels an unfinished
        // handleNavigationEvent when a newer value arrives.
        val navigator = navigatorFactory.create(navController)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collectLatest { navigator.handleNavigationEvent(it.toEntryNavigationEvent()) }
            }
        }
    }

    private fun registerNotificationReceiver() {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // onReceive runs on the main thread, so mapping and forwarding happen there.
                val notificationMessage = intentToNotificationMessageMapper.map(intent)
                viewModel.onUiEvent(SyvaLioEntryUiEvent.OnNotificationReceived(notificationMessage))
            }
        }

        notificationReceiver = broadcastReceiver
        // With RECEIVER_NOT_EXPORTED, broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            NotificationIntents.filter(),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /** The view model's navigation, read as the events the entry navigator handles. */
    private fun SyvaLioNavEvent.toEntryNavigationEvent(): EvreTraEntryNavigationEvent = when (this) {
        // For example, ShowPaywall with target PREMIUM becomes ShowToast of the premium toast
        // string. Any other target gives the match-unlock toast.
        SyvaLioNavEvent.ShowEvreTra -> EvreTraEntryNavigationEvent.NavigateToDefaultGraph
        SyvaLioNavEvent.ShowConsent -> EvreTraEntryNavigationEvent.NavigateToConsents
        is SyvaLioNavEvent.ShowPaywall -> EvreTraEntryNavigationEvent.ShowToast(
            if (target == PaywallProductTarget.PREMIUM) R.string.featured_profiles_premium_toast else R.string.featured_profiles_match_unlock_toast
        )
    }
}
