package de.bravivan.messenger.webview.view

import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import de.bravivan.messenger.splash.StartTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.R

/**
 * Job 9: the in-app browser, started with a title and a URL, shows the page under a toolbar with
 * that title.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun job9_inAppBrowserLoadsTheGivenPage() {
        val url = StartTestSupport.backend.baseUrl + "help"
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)
            .putExtra("arg.key.title", "Help")
            .putExtra("arg.key.url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.questionnaire_webview)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals("Help", activity.findViewById<Toolbar>(R.id.questionnaire_toolbar)!!.title)
    }
}
