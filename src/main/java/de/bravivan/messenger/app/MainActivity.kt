/*
 * Hosts the main screen: after dependency injection it binds the layout to MainActivityViewModel,
 * attaches a NavController graph to a BottomNavigationView and keeps three tab badges in sync with
 * flows from that view model. On each destination change, BottomNavigationConfigurationFactory
 * supplies the bar's visibility and CoordinatorLayout behavior, and a 200 ms slide animation
 * applies them. Launch extras are read only on a fresh start, to record a push-notification open
 * and to react to a premium change with a toast. A broadcast receiver is registered in onCreate
 * and unregistered in onDestroy; it forwards each intent to OnReceiveBroadcastHandler with the
 * shared executor and whether the activity is resumed. Injection must finish before either view
 * model is first read, because their factories are lateinit fields.
 */
package de.bravivan.messenger.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import bottomnavigation.BottomNavigationConfigurationFactory
import broadcast.BroadcastIntentFilters
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.parship.android.R
import databinding.ActivityMainBinding
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.inapppurchase.purchase.domain.PendingPurchaseCompletionCallback
import de.bravivan.payment.inapppurchase.purchase.domain.PendingPurchasesCompletionService
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.rtm.notifications.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.rtm.notifications.tracking.view.model.PushNotificationTrackingData
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.toggles.domain.model.MatchRequestToggle
import di.Injector
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.launch
import main.BaseActivity
import main.BottomNavigationHelper
import main.MainActivityNavigator
import main.MainActivityViewModel
import main.MainActivityViewModelFactory
import main.OnReceiveBroadcastHandler
import main.PremiumToastDisplay
import paywall.PaywallIntentFactory
import premium.HandlePremiumStateChangeUseCase
import premiumbanner.PremiumBannerEvent
import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory
import reporting.ErrorReporter
import melvarel.DisplayPendingMelvarelInAppMessageUseCase
import melvarel.ObserveAndDisplayMelvarelInAppMessagesUseCase
import statusbar.StatusBarUtils

/**
 * Implementing PremiumToastDisplay means both toast methods below turn a translated string into
 * mainViewModel.showToast calls.
 */
class MainActivity : BaseActivity(), PremiumToastDisplay {

    private lateinit var binding: ActivityMainBinding
    /**
     * Nullable, so onDestroy unregisters only a receiver that was actually registered and can
     * clear the reference afterwards.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * One worker thread per activity instance, handed to every broadcast that
     * OnReceiveBroadcastHandler processes.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Passed to completePendingPurchases in onCreate; the result is ignored, so completing pending
     * purchases never changes this screen.
     */
    class PendingPurchaseCallback : PendingPurchaseCompletionCallback {
        override fun onPurchasesCompletionResult(result: PendingPurchasesCompletionService.Result) {
            // nothing to do
        }
    }

    @Inject
    lateinit var paywallIntentFactory: PaywallIntentFactory

    @Inject
    lateinit var mainActivityViewModelFactory: MainActivityViewModelFactory

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var pendingPurchasesCompletionService: PendingPurchasesCompletionService

    @Inject
    lateinit var handlePremiumStateChangeUseCase: HandlePremiumStateChangeUseCase

    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    @Inject
    lateinit var displayPendingMelvarelInAppMessageUseCase: DisplayPendingMelvarelInAppMessageUseCase

    @Inject
    lateinit var observeAndDisplayMelvarelInAppMessagesUseCase: ObserveAndDisplayMelvarelInAppMessagesUseCase

    @Inject
    lateinit var trackPushNotificationUseCase: TrackPushNotificationUseCase

    @Inject
    lateinit var bottomNavigationConfigurationFactory: BottomNavigationConfigurationFactory

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    lateinit var onReceiveBroadcastHandler: OnReceiveBroadcastHandler

    // -- viewmodels --

    private val premiumBannerViewModel: PremiumBannerViewModel by viewModels { premiumBannerViewModelFactory }

    /**
     * Resolved on first access; since the factory is injected, no access may come before inject()
     * in onCreate.
     */
    private val mainViewModel: MainActivityViewModel by viewModels { mainActivityViewModelFactory }

    /**
     * Lazy because the NavHostFragment exists only after setContentView; the cast throws if
     * nav_host_fragment is missing or of another type.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    // -- lifecycle --

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run right after super.onCreate and before initialize(), since every lateinit field
        // and view-model factory below depends on it.
        Injector.get(this)
            .mainActivityComponentFactory()
            .create()
            .inject(this)

        mainViewModel.initialize()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setViewModel(mainViewModel)
        // Lets LiveData used in the layout's binding expressions update the views while this
        // activity is active.
        binding.setLifecycleOwner(this)

        StatusBarUtils.configure(this)

        setupBadgeObserver()
        // After recreation the same launch intent is still attached, so re-reading it would track
        // the push open and show the premium toast a second time.
        if (savedInstanceState == null) {
            handleIntentExtras()
        }
        setupBottomNavigation(binding.bottomNavView)
        setupUnreadMessageBadgeCount()
        setupNewRequestsBadgeCount()
        setupMyProfileBadge()

        mainViewModel.setStatusBarHeight(StatusBarUtils.getStatusBarHeight(this))

        pendingPurchasesCompletionService.completePendingPurchases(PendingPurchaseCallback())

        observePremiumBannerEvents()
        observeAndDisplayMelvarelInAppMessagesUseCase.execute(this)

        // Each broadcast launches its own coroutine; repeatOnLifecycle(CREATED) runs the handler
        // while the activity is at least CREATED, and the resumed flag is read when the block
        // runs.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        onReceiveBroadcastHandler.handle(
                            intent,
                            executor,
                            this@MainActivity,
                            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
                        )
                    }
                }
            }
        }
        // Filters come from BroadcastIntentFilters.create(); the matching unregister is in
        // onDestroy.
        registerReceiver(broadcastReceiver, BroadcastIntentFilters.create())
    }

    private fun setupBadgeObserver() {
        mainViewModel.navigationEvents().observe(this) { updateNavigationUi ->
            mainActivityNavigator.navigate(this, updateNavigationUi)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, then clears the field so a repeated call does
        // nothing.
        broadcastReceiver?.let { unregisterReceiver(it) }
        broadcastReceiver = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        displayPendingMelvarelInAppMessageUseCase.execute(this)
    }

    // -- bottom navigation setup --

    private fun setupBottomNavigation(bottomNav: BottomNavigationView) {
        // The match-requests tab is only ever switched on here; with the toggle off it keeps
        // whatever visibility the menu resource gives it.
        if (isFeatureEnabled(MatchRequestToggle)) {
            bottomNav.menu.findItem(R.id.navMatchRequests).isVisible = true
        }

        // The graph is set in code and must exist before the listener and setupWithNavController
        // below use the controller.
        val navGraph = navController.navInflater
            .inflate(R.navigation.main_graph)
        navController.graph = navGraph
        // The third listener argument is the destination's arguments bundle, which
        // applyBottomNavConfiguration receives under the name savedInstanceState.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            applyBottomNavConfiguration(bottomNav, arguments)
        }
        // A null tint list leaves each menu icon drawn in its own colors.
        bottomNav.itemIconTintList = null
        bottomNav.setOnItemReselectedListener { item ->
            onBottomNavReselected(item)
        }
        // Besides navigation, every selected item id is also reported to mainViewModel.
        BottomNavigationHelper.setupWithNavController(bottomNav, navController) { menuItem ->
            mainViewModel.onBottomNavigationItemSelected(menuItem.itemId)
        }
    }

    // -- bottom nav visibility --

    private fun updateBottomNavVisibility(bottomBarMenu: BottomNavigationView, visible: Boolean) {
        // Showing is unconditional; hiding runs only when the bar is currently VISIBLE, and any
        // other hide request goes to ErrorReporter.report().
        if (visible) {
            showBottomNav(bottomBarMenu)
        } else if (bottomBarMenu.getVisibility() == View.VISIBLE) {
            hideBottomNav(bottomBarMenu)
        } else {
            ErrorReporter.report()
        }
    }

    private fun showBottomNav(bottomBarMenu: BottomNavigationView) {
        bottomBarMenu.visibility = View.VISIBLE
        bottomBarMenu.clearAnimation()
        // Slides back from the 250 px offset set by hideBottomNav to 0 over 200 ms; visibility is
        // set first so the slide is seen.
        bottomBarMenu.animate().translationY(0.0f).setDuration(200)
    }

    private fun hideBottomNav(bottomBarMenu: BottomNavigationView) {
        // Moves the bar 250 px down over 200 ms; GONE is applied only in the end action, so the
        // slide plays before the bar's layout space is released.
        bottomBarMenu.animate()
            .translationY(250.0f)
            .setDuration(200)
            .withEndAction {
                onBottomNavHidden(bottomBarMenu)
            }
    }

    private fun onBottomNavHidden(bottomBarMenu: BottomNavigationView) {
        bottomBarMenu.visibility = View.GONE
    }

    // -- intent/extras handling --

    private fun handleIntentExtras() {
        // Does nothing when the launch intent has no extras.
        intent.extras?.let { bundle ->
            val trackingData = bundle.getParcelable<PushNotificationTrackingData>("pushTrackingData")
            if (trackingData != null) {
                trackPushNotificationOpened(trackingData)
            }

            // Runs the premium state update on a newly created single-thread executor, then shows
            // the success toast.
            if (bundle.getBoolean("key_became_premium")) {
                val executor = Executors.newSingleThreadExecutor()
                handlePremiumStateChangeUseCase.execute(executor)
                showPremiumSuccessToast()
            }
        }
    }

    private fun applyBottomNavConfiguration(bottomNav: BottomNavigationView, savedInstanceState: Bundle?) {
        // The factory derives visibility and behavior from this activity and the destination's
        // bundle, which may be null.
        val config = bottomNavigationConfigurationFactory.create(this, savedInstanceState)

        // Push tracking data can also arrive as destination arguments, so each such destination
        // records its own OPENED event.
        savedInstanceState?.let { state ->
            val trackingData = state.getParcelable<PushNotificationTrackingData>("pushTrackingData")
            if (trackingData != null) {
                trackPushNotificationOpened(trackingData)
            }
        }

        updateBottomNavVisibility(bottomNav, config.bottomNavVisible)
        // The cast holds only while the bar's parent is a CoordinatorLayout; reassigning
        // layoutParams makes the new behavior take effect.
        val layoutParams = bottomNav.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
        layoutParams.behavior = config.bottomNavBehavior
        bottomNav.layoutParams = layoutParams
    }

    // -- event observers --

    private fun observePremiumBannerEvents() {
        // Only OpenPaywall events act; other event types are ignored. The observer is attached
        // before init() so events caused by init are observed too.
        premiumBannerViewModel.events().observe(this) { event ->
            if (event is PremiumBannerEvent.OpenPaywall) {
                startPaywall(event.origin)
            }
        }
        premiumBannerViewModel.init()
    }

    private fun setupUnreadMessageBadgeCount() {
        lifecycleScope.launch {
            // Collection stops when the activity is destroyed; getOrCreateBadge returns the
            // existing badge on later emissions, so each count reuses one drawable.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.unreadMessagesCount().collect { count ->
                    val badge = binding.bottomNavView.getOrCreateBadge(R.id.navContacts)
                    updateBadgeCount(count, badge)
                }
            }
        }
    }

    private fun setupNewRequestsBadgeCount() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.newRequestsCount().collect { count ->
                    val badge = binding.bottomNavView.getOrCreateBadge(R.id.navMatchRequests)
                    updateBadgeCount(count, badge)
                }
            }
        }
    }

    private fun setupMyProfileBadge() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.ownProfileBadgeVisible().collect { visible ->
                    val badge = binding.bottomNavView.getOrCreateBadge(R.id.ownProfileFragment)
                    applyBadgeColor(badge)
                    badge.G(visible)
                }
            }
        }
    }

    // -- actions --

    private fun startPaywall(origin: PaywallOrigin) {
        val intent = paywallIntentFactory.createIntent(this, origin)
        startActivity(intent)
    }

    override fun showPremiumSuccessToast() {
        val message = translator.getTranslation(R.string.tk_premium_success)
        mainViewModel.showToast(message)
    }

    override fun showIapUnlockToast() {
        val message = translator.getTranslation(R.string.tk_iap_unlock_toast)
        mainViewModel.showToast(message)
    }

    /**
     * Reselecting a tab performs no navigation; its only effect is a call to
     * ErrorReporter.report().
     */
    private fun onBottomNavReselected(menuItem: MenuItem) {
        ErrorReporter.report()
    }

    // -- helpers --

    private fun trackPushNotificationOpened(trackingData: PushNotificationTrackingData) {
        // Runs in lifecycleScope, so the tracking call is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            trackPushNotificationUseCase.invoke(trackingData, PushNotificationTrackingEventType.OPENED)
        }
    }

    private fun applyBadgeColor(badge: BadgeDrawable) {
        // Resolves main_100 against the current theme before passing it to y.
        badge.y(getResources().getColor(R.color.main_100, theme))
    }

    private fun updateBadgeCount(count: Int, badge: BadgeDrawable) {
        // Example: count 5 colors the badge, calls C(3), z(0), D(5) and G(true); count 150 takes
        // the same path but calls z(3); count 0 or negative calls c() and then G(false).
        if (count > 0) {
            applyBadgeColor(badge)
            badge.C(3)
            if (count > 99) {
                badge.z(3)
            } else {
                badge.z(0)
            }
            badge.D(count)
            badge.G(true)
        } else {
            badge.c()
            badge.G(false)
        }
    }
}
