/*
 * Hosts the editable profile screen. onCreate injects the navigator, inflates the layout and gives
 * the profile navigation graph to the NavHostFragment, with the launch extras as start arguments.
 * It then plays a slide-in transition.
 */
package de.bravivan.messenger.app.profile

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.parship.android.R
import gs.DorsaNoBinding
import javax.inject.Inject
import ko.DaggerDorsaNoComponent
import ls.getApplicationScopeComponent
import r80.ProfileNavigator

class DorsaNoActivity : BaseActivity() {

    private var binding: DorsaNoBinding? = null

    @Inject
    lateinit var navigator: ProfileNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before anything reads navigator. The component is built over the
        // application scope graph looked up from this activity.
        DaggerDorsaNoComponent.builder()
            .applicationScopeComponent(getApplicationScopeComponent(this))
            .build()
            .inject(this)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_editable_profile, null, false)
        setContentView(binding!!.root)

        // The cast throws unless the inflated layout holds a NavHostFragment with the id
        // content_frame.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment
        val navController = navHostFragment.navController

        // Populate navController with content from the navigation graph
        val navGraph = navController.navInflater.inflate(R.navigation.editable_profile_graph)
        // The launch intent's extras become the start destination's arguments. When they are null,
        // it gets none.
        navController.setGraph(navGraph, intent.extras)

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        // The ?. means a null action bar skips the up button.
        super.setSupportActionBar(toolbar)
        // Add home button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
