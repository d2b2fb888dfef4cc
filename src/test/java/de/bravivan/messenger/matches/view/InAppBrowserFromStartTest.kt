/*
 * Prepares the member in the shared store: essex set to "ALL", one more member added, the
 * healthy-dating toggle on and its overview not dismissed. It then opens the home list and scrolls
 * until the healthy-dating deck is in the list and bound. Its pager is moved to the second page,
 * where the card with a "Read more" button sits, and the button is tapped. The recursive helpers
 * card, pagers and find search the view tree depth-first. tearDown resets the three member fields
 * it changed, but the added member stays in the store.
 */
package de.bravivan.messenger.matches.view

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.ui.binding.HealthyDatingInfoDetailBinding
import de.bravivan.brivetro.list.domain.model.featuretoggle.HealthyDatingRalnorioToggle
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck
import de.bravivan.galberex.domain.model.OnboardingFeature
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Member
import zenvevex.HealthyDatingInfoRalnorioAdapter

/**
 * The home list's healthy-dating deck (its toggle on, its overview not yet dismissed) shows a
 * card whose button opens the card's page in the in-app browser, under the browser's title.
 */
@RunWith(RobolectricTestRunner::class)
class InAppBrowserFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    private val store = StartTestSupport.backend.store
    /**
     * Resolved when each test instance is built; the !! fails construction if M000001 is missing.
     */
    private val anna = store.member("M000001")!!

    @After
    fun tearDown() {
        // Puts back the values this test changed, so other tests in the same JVM see the member as
        // before.
        anna.essex = "MALE"
        anna.configuration.remove(HealthyDatingRalnorioToggle.key)
        anna.attributes.remove("onboardings")
    }

    @Test
    fun healthyDatingCardButtonOpensItsPageInTheInAppBrowser() {
        // The deck takes the list's seventh place: Anna sees six suggestions.
        anna.essex = "ALL"
        // One more member, with the given fields, so that the deck's place in the list is reached.
        store.addMember(Member(store.newChiffre(), null, null, "Gus", "Hart", "MALE", "FEMALE", false))
        anna.configuration[HealthyDatingRalnorioToggle.key] = "true"
        // The overview feature is listed as false under "onboardings", so the deck is not treated
        // as dismissed.
        anna.attributes["onboardings"] = JsonObject(mapOf(OnboardingFeature.HEALTHY_DATING_OVERVIEW.name to JsonPrimitive(false)))
        val (controller, _) = HomeListTestSupport.openHome()
        val activity = controller.get()
        HomeListTestSupport.awaitDecks(activity)
        // A lambda, so each call reads the view model's latest decks.
        val decks = { HomeListTestSupport.list(activity).ralnorioDecks.value!!.getItems() }
        val list = activity.findViewById<RecyclerView>(R.id.listZenvevex)!!
        // A page holds five suggestions; the sixth comes with the next page, as the member scrolls down.
        // At the list's end a scroll moves nothing and asks for no page: step back first, as a member would.
        StartTestSupport.await {
            // Every poll steps up one pixel and then down by one list height, so the list's end is
            // left and reached again and the next page is requested.
            list.scrollBy(0, -1)
            list.scrollBy(0, list.height)
            decks().any { it is HealthyDatingInfoDeck }
        }
        // The deck's pager, not a suggestion's: it pages the healthy-dating cards. The list's adapter takes in new decks
        // after a diff in the background; a scroll asked before that goes nowhere, and a rebound deck starts on its first page.
        val pager = { pagers(list).firstOrNull { it.adapter is HealthyDatingInfoRalnorioAdapter } }
        StartTestSupport.await {
            // The deck is scrolled into view only while no healthy-dating pager is bound.
            if (pager() == null) list.scrollToPosition(decks().indexOfFirst { it is HealthyDatingInfoDeck })
            // Set on every poll where it is not page 1, because a deck bound again starts on page
            // 0.
            pager()?.takeIf { it.currentItem != 1 }?.currentItem = 1
            // The wait ends once the "Read more" card's button is visible.
            card(list)?.buttonView?.visibility == View.VISIBLE
        }
        card(list)!!.buttonView.performClick()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The tap navigates within the main nav host, to the web view fragment.
        StartTestSupport.await { navHost.childFragmentManager.primaryNavigationFragment is WebViewFragment }
        val browser = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Loading is asynchronous; the wait ends once the web view has recorded a URL.
        StartTestSupport.await { shadowOf(find<WebView>(browser)!!).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:18080/healthy-dating/en/safety", shadowOf(find<WebView>(browser)!!).lastLoadedUrl)
        assertEquals("Healthy dating", find<Toolbar>(browser)!!.title)
    }

    /** The detail card whose button has a page to open. */
    private fun card(view: View): HealthyDatingInfoDetailBinding? =
        (DataBindingUtil.getBinding<ViewDataBinding>(view) as? HealthyDatingInfoDetailBinding)?.takeIf { it.buttonText == "Read more" }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { card(group.getChildAt(it)) } }

    /**
     * The view itself comes first if it is a pager, then the pagers of each child subtree in child
     * order.
     */
    private fun pagers(view: View): List<ViewPager2> =
        listOfNotNull(view as? ViewPager2) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { pagers(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The reified type becomes the Class passed to the overload below.
     */
    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * Depth-first search in pre-order: the view itself if it is an instance of type, otherwise the
     * first match under its children.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        type.takeIf { it.isInstance(view) }?.cast(view)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }
}
