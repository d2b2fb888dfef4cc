/*
 * Shows the search gender screens. It sets the plain layout, colours the status bar and gives the
 * layout's nav host the search gender graph, with an empty Bundle as the start destination's
 * arguments.
 */
package de.bravivan.settings.profilesettings.searchgender.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import design.DesignColors
import res.Graphs
import res.Ids
import res.SettingsBR
import screen.ScreenSetup

class SearchGalvoRaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(SettingsBR.searchGenderLayout)
        ScreenSetup.setStatusBarColor(this, DesignColors.statusBarColor, true)

        // Throws if this id does not resolve to a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(Ids.searchGenderNavHost) as NavHostFragment

        val navController = navHostFragment.navController

        navController.setGraph(
            navController.navInflater.inflate(Graphs.searchGenderGraph), Bundle())

    }
}
