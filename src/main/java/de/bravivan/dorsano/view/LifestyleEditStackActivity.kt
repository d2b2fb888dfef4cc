/*
 * Hosts the lifestyle editing flow: it sets its layout and status bar color, then gives the nav
 * host fragment the lifestyle edit graph, passing the launching intent's extras as
 * start-destination arguments.
 */
package de.bravivan.dorsano.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import de.bravivan.dorsano.R

import statusbar.StatusBarUtils

class LifestyleEditStackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lifestyle_edit_stack)
        StatusBarUtils.setStatusBarColor(this, R.color.lifestyle_edit_status_bar, true)
        val navController = (supportFragmentManager.findFragmentById(R.id.lifestyle_edit_nav_host) as NavHostFragment).navController
        navController.setGraph(navController.navInflater.inflate(R.navigation.lifestyle_edit_graph), intent.extras)
    }
}
