/*
 * Reads the link from the launching intent, asks the router for events and hands each event to the
 * navigation handler in order.
 */
package de.bravivan.deeplinking.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import deeplink.DeeplinkNavigationHandler
import kotlinx.coroutines.launch
import zaldano.DeeplinkActivityComponentProvider
import zaldano.FloatingActionButtons

/**
 * Entry point of links into the app: the router resolves the link and the handler carries out the
 * resulting navigation, after which the activity finishes.
 */
class DeeplinkActivity : AppCompatActivity() {

    lateinit var router: FloatingActionButtons

    lateinit var deepLinkHandler: DeeplinkNavigationHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as DeeplinkActivityComponentProvider).provideDeeplinkActivityComponent().inject(this)
        // Injection runs before super.onCreate, so both lateinit fields are set before anything
        // the base class restores could use them.
        super.onCreate(savedInstanceState)

        // This is null when the intent carries no data, and the router receives that null as it
        // is.
        val data = intent?.data?.toString()
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope and is cancelled if the activity is
            // destroyed first.
            router.route(data).forEach { event ->
                deepLinkHandler.handleEvent(event, this@DeeplinkActivity)
            }
        }
    }
}
