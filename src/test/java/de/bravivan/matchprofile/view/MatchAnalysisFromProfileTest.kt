/*
 * Checks that the matching button on a partner's profile leads to the matching analysis. Once
 * M000003's profile has loaded, the profile view model gets the matching event. The test catches
 * the started SoldaFenActivity intent and builds that activity from it. It then waits for
 * SoldaFenPartnerMatchingFragment and makes sure the activity did not finish at once, for example
 * from missing partner data in the intent.
 */
package de.bravivan.matchprofile.view

import androidx.lifecycle.ViewModelProvider
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import matchprofile.MatchProfileViewModel
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import de.bravivan.soldafen.view.SoldaFenActivity
import soldafen.view.SoldaFenPartnerMatchingFragment

/**
 * From a partner's profile: the matching button opens the personality activity on the
 * matching analysis with that partner, with the partner's data the profile loaded.
 */
@RunWith(RobolectricTestRunner::class)
class MatchAnalysisFromProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun matchingButtonOpensTheAnalysisWithThePartner() {
        val (activity, navHost) = StartTestSupport.openFavoriteProfileAsAnna("M000003")
        val profile = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MatchProfileViewModel::class.java]
        // The event is sent only after loading, because the analysis is started with the partner
        // data the profile loaded.
        await { profile.uiStateFlow.value.listItems.takeIf { it.isNotEmpty() && MatchProfileElement.Loading !in it } }

        profile.onUiEvent(MatchProfileUiEvent.OnMatchingButtonClicked)
        // Ignores other activity starts and waits for the one aimed at SoldaFenActivity.
        val intent = await { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == SoldaFenActivity::class.java.name } }
        // Building from the captured intent hands the activity exactly the extras the profile
        // sent.
        val analysis = Robolectric.buildActivity(SoldaFenActivity::class.java, intent).setup().get()
        await { analysis.supportFragmentManager.fragments.filterIsInstance<SoldaFenPartnerMatchingFragment>().singleOrNull() }
        // A finishing activity would mean that it rejected the intent it was started with.
        assertFalse(analysis.isFinishing)
    }
}
