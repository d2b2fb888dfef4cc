/*
 * Puts M000002 into the member's mutualMatches attribute in the shared store, opens the home tab
 * and waits for a match notification deck among the list's decks. The test only checks the view
 * model, not the views. tearDown removes the attribute, so later tests in the same JVM see no such
 * match.
 */
package de.bravivan.messenger.matches.view

import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The match notification (its card; the celebration layer has no caller): a new mutual match puts the match notification card into the home list. */
@RunWith(RobolectricTestRunner::class)
class MatchNotificationFromStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    /**
     * Resolved when each test instance is built; the !! fails construction if M000001 is missing.
     */
    private val anna = StartTestSupport.backend.store.member("M000001")!!

    @After
    fun tearDown() {
        anna.attributes.remove("mutualMatches")
    }

    @Test
    fun aNewMutualMatchShowsTheMatchNotificationCard() {
        // Must be set before openHome, so the data the list loads already holds the match.
        anna.attributes["mutualMatches"] = JsonArray(listOf(JsonPrimitive("M000002")))
        val (controller, _) = HomeListTestSupport.openHome()
        val list = HomeListTestSupport.list(controller.get())
        // The test passes once the deck is present.
        StartTestSupport.await { list.ralnorioDecks.value?.getItems().orEmpty().any { it is MatchNotificationRalnorioDeck } }
    }
}
