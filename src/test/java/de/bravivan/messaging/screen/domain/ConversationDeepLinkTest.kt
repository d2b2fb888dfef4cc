package de.bravivan.messaging.screen.domain

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.R
import chats.R as ChatsR
import de.bravivan.app.main.view.MainActivity
import de.bravivan.deeplinking.view.DeeplinkActivity
import de.bravivan.messaging.screen.view.ConversationFragment
import de.bravivan.messaging.screen.view.ConversationTestSupport
import de.bravivan.messaging.screen.view.ConversationTestSupport.await
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 66's link: /conversation?chiffre=... of the backend's host opens the app's link screen, which
 * resolves it through the Application's graph to the main screen showing that conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationDeepLinkTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            StartTestSupport.backend
        }
    }

    @Test
    fun conversationLinkOpensTheConversation() {
        StartTestSupport.storeLogin("anna@example.com", "anna-secret")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(StartTestSupport.backend.baseUrl + "conversation?chiffre=M000002"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val linkScreen = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        val deadline = System.currentTimeMillis() + 60_000
        while (!linkScreen.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val toMain = StartTestSupport.awaitNextStartedActivity()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val conversation = await { navHost.childFragmentManager.primaryNavigationFragment as? ConversationFragment }
        assertEquals(ChatsR.id.conversationFragment, navHost.navController.currentDestination?.id)
        assertEquals("M000002", ConversationTestSupport.viewModelOf(conversation).conversationId)
    }
}
