/*
 * Hosts the app's main screen. onCreate injects dependencies through the application context's
 * factory, inflates the data-bound layout, and wires the bottom navigation to the NavController.
 * It also starts collectors that keep the tab badges, navigation events and the paywall teaser in
 * step with the view models. Injection must run before anything touches the lateinit fields or the
 * lazily built view models. A broadcast receiver registered in onCreate passes notification
 * intents to the view model, and onDestroy unregisters it.
 */
package de.bravivan.app.main.view

import accessibility.ContentContainer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.R
import base.BaseActivity
import category.CategoryResIds
import chats.R as ChatsR
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import databinding.MainActivityBinding
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.rtm.notifications.domain.model.NotificationMessage
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import design.R as DesignR
import app.injection.FactoryProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mapper.Mapper
import marketing.MarketingPushNotificationManager
import update.ForceUpdateNavigator
import navui.setupNavigation
import notification.NotificationIntents
import offering.OfferingTeaserState
import offering.OfferingTeaserViewModel
import offering.OfferingTeaserViewModelFactory
import paywall.PaywallBuilder
import app.di.context.SessionResetHandler
import profile.R as ProfileR
import requests.R as RequestsR
import reselect.onBottomNavItemReselected
import toggles.FeatureToggles
import translation.R as TranslationR

/**
 * Exposes the bottom navigation view as the anchor that ContentContainer asks for through
 * getAnchorViewId.
 */
class MainActivity : BaseActivity(), ContentContainer {

    // Inject the view model factory
    @Inject
    lateinit var viewModelFactory: MainActivityViewModel.Factory

    // Inject the notification broadcast intent mapper
    @Inject
    lateinit var intentToNotificationMessageMapper: Mapper<Intent, NotificationMessage>

    // Inject the offering teaser view model factory
    @Inject
    lateinit var offeringTeaserViewModelFactory: OfferingTeaserViewModelFactory

    // Inject the use case to handle premium state changes
    @Inject
    lateinit var handlePremiumStateChangeUseCase: SessionResetHandler

    // Inject the navigator
    @Inject
    lateinit var mainActivityNavigator: ForceUpdateNavigator

    // Inject the marketing push notification manager
    @Inject
    lateinit var marketingPushNotificationManager: MarketingPushNotificationManager

    // Inject the use case to track push notification data
    @Inject
    lateinit var trackPushNotificationUseCase: TrackPushNotificationUseCase

    // Inject the Tracking instance manager
    @Inject
    lateinit var trackingInstanceManager: TrackingInstanceManager

    // Inject the paywall builder for navigating to paywall
    @Inject
    lateinit var paywallBuilder: PaywallBuilder

    @Inject
    lateinit var translator: Translator

    /**
     * Built lazily on first access, which relies on viewModelFactory already being injected.
     * Reading it before the inject call in onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private val mainViewModel by viewModels<MainActivityViewModel> {
        viewModelFactory {
            // createSavedStateHandle reads the CreationExtras, which must carry this activity as
            // the SavedStateRegistryOwner and ViewModelStoreOwner.
            initializer {
                // Sets up the saved state handle before the view model is created
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }
    private val offeringTeaserViewModel by viewModels<OfferingTeaserViewModel> { offeringTeaserViewModelFactory }
    /**
     * Resolved only on first use, after setContentView has inflated the NavHostFragment. The cast
     * throws if no fragment with that id is present.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController
    }

    private lateinit var binding: MainActivityBinding

    /**
     * Kept so onDestroy unregisters exactly the receiver that onCreate registered. It stays null
     * before onCreate and after onDestroy.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FeatureToggles.init(this)

        // Inject dependencies
        val application = application
        val context = application.applicationContext
        // The factory is scoped to this activity's supportFragmentManager. Every lateinit field
        // below depends on this call succeeding, so a context without FactoryProvider fails fast
        // here.
        if (context is FactoryProvider) {
            context.getFactory().create(supportFragmentManager).inject(this)
        } else {
            throw IllegalStateException(
                "${context.javaClass.simpleName} does not implement ${FactoryProvider::class.java.simpleName} required by ${application.javaClass.simpleName}",
            )
        }

        // This is the first access to mainViewModel, so the view model is created here, after
        // injection.
        mainViewModel.completePendingPurchases()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = mainViewModel
        binding.lifecycleOwner = this

        FeatureToggles.onViewCreated(this)

        observeNavigationEvents()
        // Extras are handled only on a fresh create, so a recreated activity does not track the
        // push open or reset the premium state a second time.
        handleIntentExtras(savedInstanceState != null)

        val bnv = binding.bottomNavView
        setupBottomNavigation(bnv, navController)
        setupUnreadMessageBadgeCount(bnv)
        setupNewRequestsBadgeCount(bnv)
        setupMyProfileBadge(bnv)

        mainViewModel.onSystemThemeChanged(FeatureToggles.currentTheme(this))
        mainViewModel.startUserBootstrap()

        observeOfferingTeaser()

        mainViewModel.migrateLikesIfNeeded()

        marketingPushNotificationManager.register(this)

        // Initialize TrackingInstance
        lifecycleScope.launch {
            // The activity stays at least CREATED until it is destroyed, so this block runs once
            // and is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                trackingInstanceManager.initialize()
            }
        }

        broadcastReceiver =
            object : BroadcastReceiver() {
                // Maps every matching intent to a NotificationMessage and hands it to the view
                // model.
                override fun onReceive(context: Context, intent: Intent) {
                    val notificationMessage =
                        this@MainActivity.intentToNotificationMessageMapper.map(intent)
                    mainViewModel.onBroadcastReceived(notificationMessage)
                }
            }

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            NotificationIntents.filter(),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onDestroy() {
        // Runs before super.onDestroy. Clearing the field prevents a second unregister, which
        // would throw IllegalArgumentException.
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
        marketingPushNotificationManager.onActivityStarted(this)
    }

    // Makes the bottom navigation reachable for accessibility services and returns its id
    override fun getAnchorViewId(): Int {
        binding.bottomNavView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        return binding.bottomNavView.id
    }

    private fun handleIntentExtras(isSaved: Boolean) {
        if (isSaved) return
        val bundle = intent.extras ?: return

        // The parcelable is read once to check for it and again to pass it on. Missing or null
        // data means no tracking call.
        if (bundle.getParcelable<PushNotificationTrackingData>("pushTrackingData") != null) {
            trackPushNotificationOpened(
                trackingData = bundle.getParcelable("pushTrackingData")!!,
            )
        }

        // The session is reset before the premium event is emitted, so anything reacting to the
        // event sees the reset state.
        if (bundle.getBoolean("key_became_premium")) {
            handlePremiumStateChangeUseCase.reset()
            mainViewModel.emitPremiumEvent()
        }
    }

    private fun setupMyProfileBadge(bottomNavigationView: BottomNavigationView) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.showBadgeOnMyProfileMenu.collect { shouldShowBadge ->
                    val badge = bottomNavigationView.getOrCreateBadge(ProfileR.id.myProfileFragment)
                    badge.setBadgeColor()
                    badge.isVisible = shouldShowBadge
                }
            }
        }
    }

    private fun setupNewRequestsBadgeCount(bottomNavigationView: BottomNavigationView) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collects until the activity is destroyed, so the badge also updates while the
                // activity is in the background.
                mainViewModel.newIxnoTroCount.collect { count ->
                    val badge = bottomNavigationView.getOrCreateBadge(RequestsR.id.requestsOverviewFragment)
                    badge.setBadgeCountAndColor(count)
                }
            }
        }
    }

    private fun setupUnreadMessageBadgeCount(bottomNavigationView: BottomNavigationView) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.unreadMessageCount.collect { unreadMessageCount ->
                    val badge = bottomNavigationView.getOrCreateBadge(ChatsR.id.chatsOverviewFragment)
                    badge.setBadgeCountAndColor(unreadMessageCount)
                }
            }
        }
    }

    private fun observeNavigationEvents() {
        val viewModel = mainViewModel
        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event if a newer one arrives while
            // it is still suspended. Collection runs for the whole lifecycleScope, including while
            // the activity is stopped.
            viewModel.eventFlow.collectLatest {
                mainActivityNavigator.handleNavigationEvent(this@MainActivity, it)
            }
        }
    }

    private fun observeOfferingTeaser() {
        // The observer is registered before init(), so the state that init produces is observed.
        // LiveData delivers it only while the activity is at least STARTED.
        offeringTeaserViewModel.state.observe(this) { state -> handleOfferingTeaserState(state) }
        offeringTeaserViewModel.init()
    }

    /**
     * Every state other than OpenPaywall is ignored.
     */
    private fun handleOfferingTeaserState(state: OfferingTeaserState) {
        (state as? OfferingTeaserState.OpenPaywall)?.let { openPaywall(it.origin) }
    }

    private fun openPaywall(paywallOrigin: PaywallOrigin) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null intent from build means no paywall is started.
                paywallBuilder.build(this@MainActivity, paywallOrigin)?.let {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Pixel offsets shift wider badges. For example, count 5 gives horizontalOffset 0 and shows 5,
     * while count 150 gives horizontalOffset 3. A count of 0 or less clears the number and hides
     * the badge.
     */
    private fun BadgeDrawable.setBadgeCountAndColor(count: Int) {
        if (count > 0) {
            setBadgeColor()
            verticalOffset = 3
            if (count > 99) {
                horizontalOffset = 3
            } else {
                horizontalOffset = 0
            }
            number = count
            isVisible = true
        } else {
            clearNumber()
            isVisible = false
        }
    }

    private fun BadgeDrawable.setBadgeColor() {
        backgroundColor = resources.getColor(DesignR.color.badgeColor, theme)
    }

    private fun setupBottomNavigation(
        bottomNavigationView: BottomNavigationView,
        navController: NavController,
    ) {
        // The graph must contain a node with the chats overview id or this throws. If that node is
        // a nested NavGraph, its start destination becomes R.id.home. The graph is assigned to the
        // controller only after this edit.
        val navGraph = navController.navInflater.inflate(R.navigation.main_navigation)
        val navigationTaskGraph =
            navGraph.findNode(ChatsR.id.chatsOverviewFragment)
                ?: throw IllegalArgumentException(
                    "No destination for ${ChatsR.id.chatsOverviewFragment} was found in $navGraph",
                )
        (navigationTaskGraph as? NavGraph)?.apply {
            setStartDestination(R.id.home)
        }
        navController.graph = navGraph
        // On every destination change, pushTrackingData in the arguments is tracked as opened.
        // Floating destinations such as dialogs leave the bottom navigation's visibility
        // unchanged.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            arguments?.let {
                val data = it.getParcelable<PushNotificationTrackingData>("pushTrackingData")
                data?.let { trackingData -> this.trackPushNotificationOpened(trackingData) }
            }
            if (destination !is FloatingWindow) {
                setBottomNavVisibility(arguments, bottomNavigationView)
            }
        }
        // A null tint list shows the menu icons in their own colors instead of the selection tint.
        bottomNavigationView.itemIconTintList = null
        bottomNavigationView.setOnItemReselectedListener {
            onBottomNavItemReselected()
        }
        // Selection is routed through the navigation extension, and the chosen item id is reported
        // to the view model.
        bottomNavigationView.setupNavigation(navController) { item ->
            mainViewModel.onNavigationItemSelected(item.itemId)
        }

        // Titles come from the translator at runtime. findItem returns null for ids absent from
        // the menu, and those items are skipped.
        with(bottomNavigationView.menu) {
            findItem(R.id.menuHome)?.title =
                translator.getTranslation(TranslationR.string.contact_form_confirmation_marketingSelection_optionSms_label)
            findItem(RequestsR.id.requestsOverviewFragment)?.title =
                translator.getTranslation(RequestsR.string.Name)
            findItem(ChatsR.id.chatsOverviewFragment)?.title =
                translator.getTranslation(ChatsR.string.global_messages_tab)
            findItem(R.id.addMatchesFragment)?.title =
                translator.getTranslation(CategoryResIds.title)
            findItem(ProfileR.id.myProfileFragment)?.title =
                translator.getTranslation(TranslationR.string.contact_form_confirmation_marketingSelection_optionEmail_label)
        }
    }

    private fun setBottomNavVisibility(
        arguments: Bundle?,
        bottomNavigationView: BottomNavigationView,
    ) {
        with(bottomNavigationView) {
            // The bar is shown only when showBottomNav is explicitly true. Null arguments or a
            // missing key give GONE.
            val isVisible = arguments?.getBoolean("showBottomNav", false) == true
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun trackPushNotificationOpened(trackingData: PushNotificationTrackingData) {
        // The tracking call is not awaited. It is cancelled if the activity is destroyed before it
        // completes.
        lifecycleScope.launch {
            trackPushNotificationUseCase.invoke(trackingData, PushNotificationTrackingEventType.OPENED)
        }
    }
}
