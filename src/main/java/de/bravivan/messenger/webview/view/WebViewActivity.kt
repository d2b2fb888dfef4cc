/*
 * Shows a web page screen. It injects its fragment factory, reads a title and a URL from the
 * launching intent and places the fragment it creates into the layout's container.
 */
package de.bravivan.messenger.webview.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import extensions.getStringArg
import factory.WebViewFragmentFactory
import ids.GalleryLayoutIds
import ids.GalleryViewIds
import injection.InjectorProvider
import javax.inject.Inject

class WebViewActivity : AppCompatActivity() {

    @Inject
    lateinit var webViewFragmentFactory: WebViewFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(GalleryLayoutIds.webViewActivity)
        (application as InjectorProvider).injector().inject(this)
        val title = intent.getStringExtra("arg.key.title")
        val url = getStringArg("arg.key.url")
        // A missing title becomes an empty string.
        val fragment = webViewFragmentFactory.create(title.orEmpty(), url)
        supportFragmentManager.beginTransaction().replace(GalleryViewIds.webViewContainer, fragment).commit()
    }
}
