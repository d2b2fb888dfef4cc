package de.bravivan.messenger.splash

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.ApplicationModule
import de.bravivan.auth.data.model.OAuthResponse
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.aldarex.lists.view.TabbedListsFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchprofile.view.MatchProfileFragment
import favorites.di.FavoritesListViewModel
import favorites.di.FavoritesScreen
import stubs.backend.endpoints.ListsEndpoints
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import de.bravivan.impl.consents.view.activity.ConsentsActivity
import serialization.JsonProvider
import stubs.backend.StandInBackend
import time.SystemTimeProvider
import java.util.Base64

/**
 * The program as it starts: the stand-in backend the Application's graph talks to, a member's login
 * kept where the app keeps it, and the wait for the screen the launcher hands over to.
 */
object StartTestSupport {
    /** Started once per test JVM, before Robolectric creates the Application of the first test. */
    val backend: StandInBackend by lazy {
        StandInBackend.start(0).also {
            System.setProperty("backend.url", it.baseUrl)
            // The app's account at the marketing SDK's server, which the stand-in serves too.
            System.setProperty("melvarel.clientId", "stand-in-client")
            System.setProperty("melvarel.privateKey", "stand-in-key")
        }
    }

    /** Logs the member in at the stand-in and stores the token as the app's OAuth storage does. */
    fun storeLogin(email: String, password: String) {
        val request = Request.Builder()
            .url(backend.baseUrl + "oauth/token")
            .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("test-device:".toByteArray()))
            .post(FormBody.Builder().add("grant_type", "password").add("username", email).add("password", password).build())
            .build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val json = JsonProvider.createJson()
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApplicationModule(app).provideOAuthStorage(app, json, SystemTimeProvider())
            .save(json.decodeFromString(OAuthResponse.serializer(), body))
    }

    /** Drops a stored login: the app's preferences cache outlives a test's Application. */
    fun clearLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApplicationModule(app).provideOAuthStorage(app, JsonProvider.createJson(), SystemTimeProvider()).save(null)
    }

    /** Runs the main looper until the app starts another screen (the splash works off the main thread). */
    fun awaitNextStartedActivity(timeoutMillis: Long = 120_000): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            application.nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("No screen was started within $timeoutMillis ms")
    }

    /** Advances the main looper 20 ms at a time (loading indicators ask for frames without end) until [done]. */
    fun await(timeoutMillis: Long = 120_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("Not reached")
    }

    /**
     * Starts the app from the launcher as the stored member and follows the routing to the main
     * screen, giving consent on the consent layer where the app asks for it; returns the intent that
     * opens the main screen.
     */
    fun startToMainScreen(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = awaitNextStartedActivity()
        if (next.component?.className != ConsentsActivity::class.java.name) return next.also { pauseFrames() }
        val consents = Robolectric.buildActivity(ConsentsActivity::class.java, next).setup().get()
        await { "Accept all" in texts(consents) }
        click(consents, "Accept all")
        return awaitNextStartedActivity().also { pauseFrames() }
    }

    /**
     * Waits until the app-start task has stored the install time: the rating conditions read it once
     * when a screen asks, and the start tasks run one after another in the background.
     */
    fun awaitInstallTimeStored() = await {
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("app_rating", android.content.Context.MODE_PRIVATE)
            .getString("app_rating_params", null)?.contains(Regex("\"appInstallTimestamp\":\\s*[1-9]")) == true
    }

    /**
     * The main screen opens on the home list, whose loading cards shimmer and whose cards animate
     * without end: unpaused, each frame asks for the next at once and a looper idle never ends. While
     * the home tab is shown, frames come only as the clock is advanced ([await]); once another tab is
     * shown they run as before. For a main screen a test opens otherwise too (a notification's intent).
     */
    fun pauseFrames() {
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        ShadowChoreographer.setPaused(true)
        val tabs = setOf(R.id.requestsOverviewFragment, R.id.chatsOverviewFragment, R.id.addMatchesFragment, R.id.myProfileFragment)
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (activity !is MainActivity) return
                val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
                navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
                    if (destination.id == R.id.menuHome) ShadowChoreographer.setPaused(true)
                    else if (destination.id in tabs) ShadowChoreographer.setPaused(false)
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /**
     * Logs in as Anna with [partner] as her only favorite, starts the app to its main screen and opens
     * that profile from the lists tab; returns the main screen and its navigation host.
     */
    fun openFavoriteProfileAsAnna(partner: String): Pair<MainActivity, NavHostFragment> {
        ListsEndpoints.favorites(backend.store)["M000001"] = linkedSetOf(partner)
        storeLogin("anna@example.com", "anna-secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java, startToMainScreen()).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        openTab(activity, R.id.addMatchesFragment)
        await { navHost.childFragmentManager.primaryNavigationFragment is TabbedListsFragment }
        val lists = navHost.childFragmentManager.primaryNavigationFragment as TabbedListsFragment
        await { lists.childFragmentManager.fragments.any { it is FavoritesScreen } }
        val favorites = ViewModelProvider(lists.childFragmentManager.fragments.filterIsInstance<FavoritesScreen>().single())[FavoritesListViewModel::class.java]
        await { favorites.uiState.value is FavoritesListUiState.Content }
        favorites.onUiEvent(FavoritesListUiEvent.OpenPartnerProfileClicked((favorites.uiState.value as FavoritesListUiState.Content).items.single().favorite))
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        return activity to navHost
    }

    /** Taps the main screen's bottom navigation item [itemId] (the main screen opens on the home tab). */
    fun openTab(activity: Activity, itemId: Int) {
        activity.findViewById<View>(R.id.bottomNavView)!!.findViewById<View>(itemId)!!.performClick()
    }

    /**
     * Logs in as Anna and opens the app's link [path] (on the stand-in's address) in the link screen,
     * which hands on to the main screen; returns that screen, set up, and its navigation host.
     */
    fun openLinkAsAnna(path: String): Pair<MainActivity, NavHostFragment> {
        storeLogin("anna@example.com", "anna-secret")
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(backend.baseUrl + path)).addCategory(Intent.CATEGORY_BROWSABLE)
        val linkScreen = Robolectric.buildActivity(de.bravivan.deeplinking.view.DeeplinkActivity::class.java, link).setup().get()
        await { linkScreen.isFinishing }
        val toMain = awaitNextStartedActivity()
        if (toMain.component?.className != MainActivity::class.java.name) throw AssertionError("Link opened ${toMain.component}")
        pauseFrames()
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        return main to (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
    }

    /** Offers Anna a premium discount of 30 % ending in two hours at the stand-in; returns its end. */
    fun offerAnnaPremiumDiscount(): Long {
        val validThru = System.currentTimeMillis() + java.util.concurrent.TimeUnit.HOURS.toMillis(2)
        backend.store.member("M000001")!!.attributes["premiumDiscount"] = kotlinx.serialization.json.buildJsonObject {
            put("amount", kotlinx.serialization.json.JsonPrimitive(30))
            put("unit", kotlinx.serialization.json.JsonPrimitive("%"))
            put("type", kotlinx.serialization.json.JsonPrimitive("CRM"))
            put("validThruDate", kotlinx.serialization.json.JsonPrimitive(validThru))
        }
        return validThru
    }

    /** The texts the activity's Compose screens show (taking room in the window), after the main looper has run. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts the Compose content under [view] (a dialog's window) shows, after the main looper has run. */
    fun texts(view: View): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return texts(nodes(view))
    }

    /**
     * The texts of [nodes] that take room in the window, as a member sees them (a height above zero
     * within the root, so nothing laid out at zero size or clipped away).
     */
    fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.filter { it.boundsInRoot.height > 0f }.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    /** Whether [view] is shown and takes room in the window: a part of it not clipped away (so a size above zero). */
    fun shows(view: View) = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())

    /** Taps the Compose element showing [text] (or read out as it), as a user would. */
    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    /** Taps the Compose element under [view] (a dialog's window) showing [text] (or read out as it). */
    fun click(view: View, text: String) {
        val node = nodes(view).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the lazy list of [activity] to the item at [index], as a user's swipe would. */
    fun scrollToIndex(activity: Activity, index: Int) {
        nodes(activity.window.decorView).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Scrolls the first vertically scrolling content of [activity], half its height at a time as a
     * user's swipe would, until [text] shows: down, and from the end back up (content that loads
     * meanwhile may come in above).
     */
    fun scrollTo(activity: Activity, text: String) {
        var step = 0.5f
        await {
            val shown = text in texts(activity)
            if (!shown) nodes(activity.window.decorView).firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }?.let {
                val range = it.config[SemanticsProperties.VerticalScrollAxisRange]
                if (if (step > 0) range.value() >= range.maxValue() else range.value() <= 0f) step = -step
                it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, it.size.height * step)
            }
            shown
        }
    }

    /** Moves the first slider of [activity] to [value], as a user's drag would. */
    fun slide(activity: Activity, value: Float) {
        nodes(activity.window.decorView).first { SemanticsActions.SetProgress in it.config }
            .config[SemanticsActions.SetProgress].action!!.invoke(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Compose semantics nodes under [view], laid out first. */
    fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.measureAndLayoutForTest().let { descendants(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { descendants(it) }
}
