/*
 * Hosts the profile settings screens: it inflates the data-bound layout, styles the status bar and
 * toolbar, then attaches the profile settings navigation graph to the NavHostFragment in the
 * layout. Up navigation is routed through the back dispatcher, so it behaves the same way as the
 * system back action.
 */
package de.bravivan.messenger.app.settings.datasettings.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.parship.android.R
import databinding.ActivityProfileSettingsBinding
import utils.StatusBarUtils

class ProfileSettingsActivity : AppCompatActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityProfileSettingsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_profile_settings
        )

        // Colours the status bar before the toolbar is configured.
        StatusBarUtils.setStatusBarColor(this, R.color.support_light_100, true)

        val toolbar = binding.appbarLayout.toolbarSecondLevel
        // The empty title is set here and is later replaced by each fragment in its onResume.
        StatusBarUtils.setupToolbar(
            this,
            toolbar,
            "",
            true,
        )

        // The cast throws if the layout holds no NavHostFragment under this id.
        val host = supportFragmentManager.findFragmentById(R.id.profile_settings_nav_host) as NavHostFragment

        navController = host.navController
        // The graph is set only after navController is assigned, so fragments that read it later
        // see a configured controller.
        navController.setGraph(navController.navInflater.inflate(R.navigation.profile_settings_graph))
    }

    /**
     * Returning true marks the up action as handled after it has been forwarded to the back
     * dispatcher.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
