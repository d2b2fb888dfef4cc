/*
 * Shows the settings layout and styles the screen, then inflates a navigation graph into the nav
 * host and starts it, passing the launching intent's extras as arguments to the start destination.
 */
package de.bravivan.settings.profilesettings.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import screen.ScreenSetup

internal class MyGalvoRaActivity : AppCompatActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(settingsui.R.layout.activity_my_gender_settings)
        ScreenSetup.setUp(this, design.R.color.screen_color, true)

        // This needs setContentView to run first, because the host fragment exists only after the
        // layout is inflated.
        with((supportFragmentManager.findFragmentById(settingsui.R.id.navHost) as NavHostFragment).navController) {
            val navInflater = navInflater
            val navGraph = navInflater.inflate(settingsui.R.navigation.graph)
            setGraph(navGraph, intent.extras)
        }
    }
}
