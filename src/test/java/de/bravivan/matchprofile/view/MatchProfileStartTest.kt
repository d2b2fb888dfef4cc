/*
 * Tests the partner profile opened from the favorites list, and the menu entries, highlight and
 * photo teaser reached from it. The private helper sets up the favorites and removed-partners
 * state at the server, logs in and starts the main screen. It opens the lists tab, taps the single
 * favorite through the favorites view model and returns the nav host with the loaded profile view
 * model. Each test then drives the profile through UI events or visible text and checks the
 * server's store, the navigation destination or the showing dialog. The test that rewrites a
 * member's profile puts it back in finally.
 */
package de.bravivan.matchprofile.view

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.R
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiState
import de.bravivan.aldarex.lists.view.TabbedListsFragment
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.highlight.LifestyleHighlightPreviewFragment
import de.bravivan.messenger.splash.StartTestSupport
import de.bravivan.profilereport.view.dsa.ReportProfileFragment
import de.bravivan.profilereport.view.dsa.ReportProfileViewModel
import de.bravivan.profilereport.view.dsa.ReportUiEvent
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionFragment
import de.bravivan.profilereport.view.dsa.reasonselection.ReasonSelectionViewModel
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiEvent
import de.bravivan.profilereport.view.dsa.reasonselection.model.ReasonSelectionUiState
import de.bravivan.removepartner.view.RemovePartnerDialogFragment
import de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogFragment
import de.bravivan.removepartner.view.RemovePartnerDialogViewModelImpl
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import favorites.di.FavoritesListViewModel
import favorites.di.FavoritesScreen
import java.time.Duration
import kotlinx.serialization.json.Json
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.endpoints.ListsEndpoints
import stubs.backend.endpoints.MatchProfileEndpoints
import de.bravivan.messenger.splash.StartTestSupport.await

/**
 * A partner tapped on the lists tab opens the partner profile with the partner's data
 * from the server (her answer, her lifestyle chips); the tests of what starts from the profile follow it.
 */
@RunWith(RobolectricTestRunner::class)
class MatchProfileStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun aPartnerTappedOnTheListsOpensTheirProfile() {
        val (navHost, profile) = openProfileFromTheLists()
        assertEquals("M000003", profile.uiStateFlow.value.header.chiffre)
        assertEquals("Clara", profile.uiStateFlow.value.header.displayName)
        // The full screen shows her answer in its details list.
        val activity = navHost.requireActivity()
        // The question element arrives with the loaded content, after the header has already been
        // filled from the params.
        await { profile.uiStateFlow.value.listItems.any { it is MatchProfileElement.SingleProfileQuestion } }
        // With the header expanded, the details list under the picture shows where she lives.
        await { StartTestSupport.texts(activity).let { "Lives in" in it && it.any { text -> text.endsWith("Vienna") } } }
        // Scrolled again until it shows: the list takes in a new state with the next frame, and a scroll before that stops short.
        await {
            // runCatching swallows a scroll that fails while the list is still changing, so the
            // await tries again.
            runCatching { StartTestSupport.scrollToIndex(activity, profile.uiStateFlow.value.listItems.indexOfFirst { it is MatchProfileElement.SingleProfileQuestion }) }
            "Old cartoons and my own cooking" in StartTestSupport.texts(activity)
        }
        // Her lifestyle (the catalogue's "Cooking", which Anna shares) is a chip of its category.
        val chips = profile.uiStateFlow.value.listItems.filterIsInstance<MatchProfileElement.LifestyleItem.LifestyleChipGroupItem>().single()
        // Pairs each chip's label with isSimilarity; true marks a lifestyle shared with the
        // logged-in member.
        assertEquals(listOf("Cooking" to true), chips.similarityChips.map { it.similarity.label to it.similarity.isSimilarity })
    }

    /**
     * The profile menu's remove entry opens the remove dialog (the navigator's dialog directions);
     * confirming deletes the profile at the server (`DELETE /user/profile/{chiffre}`, the request
     * `BlockProfileApi` sends too; nothing in the tree calls `BlockProfileUseCase`) and
     * closes the profile.
     */
    @Test
    fun theProfileMenuRemovesThePartnerAtTheServer() {
        val (navHost, profile) = openProfileFromTheLists()

        // The menu click goes through the view model, the same path the toolbar menu takes.
        profile.onUiEvent(MatchProfileUiEvent.OnMenuItemClicked(R.id.menu_remove_partner))
        await { navHost.childFragmentManager.fragments.any { it is RemovePartnerDialogFragment } }
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<RemovePartnerDialogFragment>().single()
        // The dialog's confirm button sends this event to the fragment's view model.
        ViewModelProvider(dialog)[RemovePartnerDialogViewModelImpl::class.java].onEvent(RemovePartnerDialogUiEvent.ConfirmRemove)
        // Removed partners are kept per member, and M000001's entry must now contain M000003.
        await { MatchProfileEndpoints.removedPartners(StartTestSupport.backend.store)["M000001"]?.contains("M000003") == true }
        // After removal the profile closes back to the lists tab's destination.
        await { navHost.navController.currentDestination?.id == R.id.addMatchesFragment }
    }

    /**
     * The profile menu's report entry opens the report graph: a reason from the server's categories
     * is picked on the reason selection, a description typed, and the report reaches the server;
     * the graph closes back to the profile.
     */
    @Test
    fun theProfileMenuReportsTheProfileWithAServerReason() {
        val (navHost, profile) = openProfileFromTheLists()

        profile.onUiEvent(MatchProfileUiEvent.OnMenuItemClicked(R.id.menu_report_profile))
        // Waiting for resumed as well ensures the fragment's view model is created and its screen
        // is shown before events are sent.
        await { navHost.navController.currentDestination?.id == R.id.reportProfileFragment && navHost.childFragmentManager.primaryNavigationFragment?.isResumed == true }
        val report = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment as ReportProfileFragment)[ReportProfileViewModel::class.java]
        // The reason row opens the reason selection as a separate destination.
        report.onEvent(ReportUiEvent.ReasonClicked)
        await { navHost.navController.currentDestination?.id == R.id.reasonSelectionFragment && navHost.childFragmentManager.primaryNavigationFragment?.isResumed == true }
        val selection = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment as ReasonSelectionFragment)[ReasonSelectionViewModel::class.java]
        // The categories come from the server, so nothing can be picked before Content arrives.
        await { selection.uiState.value is ReasonSelectionUiState.Content }
        // Takes the first reason of the first category; the test needs a reason the server offers,
        // not a specific one.
        val reason = (selection.uiState.value as ReasonSelectionUiState.Content).categories.first().reasons.first()
        selection.onEvent(ReasonSelectionUiEvent.ReasonClicked(reason))
        selection.onEvent(ReasonSelectionUiEvent.OnSave)
        // The chosen reason must come back into the report view model, and the destination must be
        // the report again, before the description is set.
        await { navHost.navController.currentDestination?.id == R.id.reportProfileFragment && report.uiState.value.reason == reason }
        report.onEvent(ReportUiEvent.DescriptionChanged("Asked for money"))
        report.onEvent(ReportUiEvent.Send)
        // Sending closes the whole report graph and returns to the profile.
        await { navHost.navController.currentDestination?.id == R.id.matchProfileFragment }

        val sent = MatchProfileEndpoints.reports(StartTestSupport.backend.store).single()
        // All four fields of the stored report are compared in one list, so a mismatch shows every
        // value at once.
        assertEquals(listOf("M000001", "M000003", reason.name, "Asked for money"), listOf(sent.reporter, sent.chiffre, sent.reason, sent.freetext))
    }

    /**
     * A lifestyle highlight of the profile (Clara's "Music", from the element values' lifestyle
     * categories) opens its preview dialog with the highlight's text; a tap closes it.
     */
    @Test
    fun aHighlightOfTheProfileOpensItsPreview() {
        val (navHost, profile) = openProfileFromTheLists()
        // The highlight element can come after the first content, so the test waits for it.
        await { profile.uiStateFlow.value.listItems.any { it is MatchProfileElement.ValvoNoItem } }
        val highlight = profile.uiStateFlow.value.listItems.filterIsInstance<MatchProfileElement.ValvoNoItem>().single()
            .valvoNo.single().lifestyleHighlight
        assertEquals("Jazz on Sunday mornings", highlight.text)

        // Tapped on the full screen's details list.
        val activity = navHost.requireActivity()
        await {
            // Scroll and click run in one runCatching, so the loop repeats both until the click
            // finds the text.
            runCatching {
                StartTestSupport.scrollToIndex(activity, profile.uiStateFlow.value.listItems.indexOfFirst { it is MatchProfileElement.ValvoNoItem })
                StartTestSupport.click(activity, "Jazz on Sunday mornings")
            }.isSuccess
        }
        await { navHost.childFragmentManager.fragments.any { it is LifestyleHighlightPreviewFragment && it.dialog?.isShowing == true } }
        val preview = navHost.childFragmentManager.fragments.filterIsInstance<LifestyleHighlightPreviewFragment>().single()
        // The preview is a navigation destination, not just an added fragment.
        assertEquals(R.id.lifestyleHighlightPreviewFragment, navHost.navController.currentDestination?.id)
        assertTrue(StartTestSupport.texts(preview.dialog!!.window!!.decorView).contains("Jazz on Sunday mornings"))
    }

    /**
     * A photo locked behind an upgrade of the membership (Felix's third, mitigation UPGRADE_SUBSCRIPTION):
     * its teaser opens the upgrade-subscription dialog through the profile's default dialog
     * (`action_global_simple_first` of the main graph).
     */
    @Test
    fun theUpgradeTeaserOfALockedPhotoOpensTheUpgradeDialog() {
        val felix = StartTestSupport.backend.store.member("M000006")!!
        val seeded = felix.attributes.getValue("profile")
        // Rewrites the mitigation in the profile's JSON text, so the third photo becomes locked
        // behind an upgrade instead of a purchase.
        felix.attributes["profile"] = Json.parseToJsonElement(seeded.toString().replace("PURCHASE_SUBSCRIPTION", "UPGRADE_SUBSCRIPTION"))
        try {
            val (_, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000006")
            val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
            await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner } }

            // The index is zero-based: 2 is the locked third photo.
            profile.onUiEvent(MatchProfileUiEvent.OnPhotoTeaserClicked(2))
            await { navHost.childFragmentManager.fragments.any { it is UpgradeSubscriptionDialogFragment && it.dialog?.isShowing == true } }
            assertEquals(R.id.upgradeSubscriptionDialog, navHost.navController.currentDestination?.id)
        } finally {
            // Restores the seeded element, because other tests in the class open the same member's
            // profile.
            felix.attributes["profile"] = seeded
        }
    }

    /** Logs in, opens the lists tab and taps the favorite partner (M000003, Clara, not removed). */
    private fun openProfileFromTheLists(): Pair<NavHostFragment, MatchProfileViewModel> {
        // Makes M000003 the only favorite, so the favorites list has exactly one item.
        ListsEndpoints.favorites(StartTestSupport.backend.store)["M000001"] = linkedSetOf("M000003")
        // Clears M000001's removals, which the remove test leaves behind, so the partner is listed
        // and removable again.
        MatchProfileEndpoints.removedPartners(StartTestSupport.backend.store).remove("M000001")
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        // Replays the intent the start sequence ends with into a built MainActivity.
        val activity = Robolectric.buildActivity(MainActivity::class.java, StartTestSupport.startToMainScreen()).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        StartTestSupport.openTab(activity, R.id.addMatchesFragment)
        await { navHost.childFragmentManager.primaryNavigationFragment is TabbedListsFragment }
        val lists = navHost.childFragmentManager.primaryNavigationFragment as TabbedListsFragment
        // The tabbed lists host two pages, and the favorites page exists only once both have been
        // added.
        await { lists.childFragmentManager.fragments.size == 2 }
        val favoritesPage = lists.childFragmentManager.fragments.filterIsInstance<FavoritesScreen>().single()
        val favorites = ViewModelProvider(favoritesPage)[FavoritesListViewModel::class.java]
        await { favorites.uiState.value is FavoritesListUiState.Content }
        // single expects the one favorite that was seeded for this test.
        val favorite = (favorites.uiState.value as FavoritesListUiState.Content).items.single().favorite

        favorites.onUiEvent(FavoritesListUiEvent.OpenPartnerProfileClicked(favorite))
        await { navHost.navController.currentDestination?.id == R.id.matchProfileFragment }
        // The destination id changes before the new fragment becomes primary, so both are awaited
        // before its view model is taken.
        await { navHost.childFragmentManager.primaryNavigationFragment is MatchProfileFragment }
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // The loaded profile is the screen's once its menu (built with the content) offers its entries.
        await { profile.uiStateFlow.value.menuConfiguration.menuItems.any { it.itemId == R.id.menu_remove_partner } }
        // Returns the nav host with the view model of the profile that was opened.
        return navHost to profile
    }
}
