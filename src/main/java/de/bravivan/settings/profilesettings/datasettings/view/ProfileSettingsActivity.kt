/*
 * Hosts the profile settings screens. onCreate inflates the bound layout, colours the status bar
 * and installs the toolbar. It then takes the NavController from the layout's nav host fragment
 * and gives it the profile settings graph. The controller is kept in navController, and the
 * toolbar's up action is sent to the back dispatcher.
 */
package de.bravivan.settings.profilesettings.datasettings.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import binding.ProfileSettingsBinding
import design.DesignColors
import androidx.navigation.NavController as ProfileElementNavigator
import res.Graphs
import res.Ids
import res.SettingsBR
import screen.ScreenSetup

class ProfileSettingsActivity : AppCompatActivity() {
    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: ProfileElementNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val profileSettingsBinding = DataBindingUtil.setContentView<ProfileSettingsBinding>(
            this,
            SettingsBR.profileSettingsLayout
        )

        ScreenSetup.setStatusBarColor(this, DesignColors.statusBarColor, true)
        ScreenSetup.setupToolbar(
            this,
            profileSettingsBinding.toolbarLayout.toolbarSecondLevel,
            "",
            true
        )

        // The cast throws if no fragment has this id, or if it is not a NavHostFragment, so the
        // layout and Ids must agree.
        val navHostFragment =
            supportFragmentManager.findFragmentById(Ids.profileSettingsNavHost) as NavHostFragment

        navController = navHostFragment.navController

        val navGraph =
            navController.navInflater.inflate(Graphs.profileSettingsGraph)
        navController.graph = navGraph
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is treated as back, so any registered back callbacks see it before the activity
        // finishes.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
