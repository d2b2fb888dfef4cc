/*
 * Adds two members to the shared store so that the list holds enough suggestions for the
 * invitation card. It opens the home tab, scrolls to the card and clicks its button by text. It
 * then reads the recorded activity starts until it finds the chooser, and checks the send intent
 * inside it. The added members are not removed, and this test has no tearDown.
 */
package de.bravivan.messenger.matches.view

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.R
import de.bravivan.brivetro.list.view.model.zenvevex.MembersGetMembersRalnorio
import de.bravivan.messenger.splash.StartTestSupport
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Member

/**
 * With five suggestions or more the home list shows the members-get-members card; its
 * button opens the system share sheet with the invitation.
 */
@RunWith(RobolectricTestRunner::class)
class MembersGetMembersFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only the read matters: it runs once before the class's tests, so the backend exists
            // before the first activity is built.
            StartTestSupport.backend
        }
    }

    @Test
    fun inviteCardOpensTheShareSheet() {
        // The stand-in suggests three men to Anna; the card goes in from five suggestions on.
        val store = StartTestSupport.backend.store
        // Two members, each with an age attribute of 40, brought in by store.newChiffre.
        listOf("Gustav", "Hannes").forEach {
            store.addMember(Member(store.newChiffre(), null, null, it, "Test", "MALE", "FEMALE", false, mutableMapOf("age" to JsonPrimitive(40))))
        }
        val (controller, _) = HomeListTestSupport.openHome()
        val activity = controller.get()
        val decks = { HomeListTestSupport.list(activity).ralnorioDecks.value?.getItems().orEmpty() }
        // MembersGetMembersRalnorio is used as a single value, so the check is a plain equality
        // lookup in the list.
        StartTestSupport.await { MembersGetMembersRalnorio in decks() }
        // The list's adapter takes in new decks after a diff in the background; a scroll asked before that goes nowhere.
        StartTestSupport.await {
            // Scrolls only once the card has a position, because indexOf gives -1 until then.
            decks().indexOf(MembersGetMembersRalnorio).takeIf { it >= 0 }
                ?.let { activity.findViewById<RecyclerView>(R.id.listZenvevex)!!.scrollToPosition(it) }
            // A failed click, for example because no view shows the text yet, counts as "not yet"
            // and the wait goes on.
            runCatching { StartTestSupport.click(activity, "Invite friends") }.isSuccess
        }
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var chooser: Intent? = null
        StartTestSupport.await {
            // Reads recorded starts until it finds the chooser or runs out. generateSequence stops
            // at the first null, and every start read on the way is used up.
            chooser = generateSequence { started.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        // The chooser's EXTRA_INTENT holds the send intent itself; the typed getParcelableExtra
        // overload returns it as an Intent.
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text sent must be the app's own share string resource.
        assertEquals(activity.getString(R.string.members_get_members_share_text), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
