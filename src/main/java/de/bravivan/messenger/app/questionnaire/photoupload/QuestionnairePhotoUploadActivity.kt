/*
 * Hosts the questionnaire photo-upload flow. After dependency injection, it inflates the layout,
 * sets up a toolbar with a logout button, and starts the questionnaire navigation graph, passing
 * the launching intent's extras as start arguments. Menu selections go to the view model, and the
 * menu events it emits are observed and passed to the navigation handler. Injection must run
 * before the view model is touched, because the viewModels delegate reads the lateinit factory
 * when it is first accessed.
 */
package de.bravivan.messenger.app.questionnaire.photoupload

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.contract.logout.domain.LogoutService
import javax.inject.Inject
import resources.R
import bindings.QuestionnairePhotoUploadBinding
import questionnaire.ToolbarMenuIds
import localization.TranslationKeys
import questionnaire.photoupload.QuestionnairePhotoUploadNavigationHandler as MenuNavigator
import viewmodel.QuestionnairePhotoUploadViewModel
import viewmodel.QuestionnairePhotoUploadViewModelFactory
import injection.ActivityComponentProvider
import screen.ScreenSetup
import base.BaseActivity

class QuestionnairePhotoUploadActivity : BaseActivity() {

    @Inject
    lateinit var menuNavigator: MenuNavigator

    @Inject
    lateinit var logoutService: LogoutService

    @Inject
    lateinit var viewModelFactory: QuestionnairePhotoUploadViewModelFactory

    private val viewModel: QuestionnairePhotoUploadViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate and before any injected field or the view
        // model is used. Reading them earlier would throw on an uninitialized lateinit property.
        DaggerQuestionnairePhotoUploadComponent.builder()
            .activityComponent(ActivityComponentProvider.getActivityComponent(this))
            .build()
            .inject(this)

        DataBindingUtil.setContentView<QuestionnairePhotoUploadBinding>(this, R.layout.questionnaire_photo_upload).apply {
            // Clearing the title and navigation icon here, together with the action bar flags
            // below, keeps the toolbar free of a title and an up button.
            title = null
            toolbarLayout.toolbar.navigationIcon = null
            setSupportActionBar(toolbarLayout.toolbar)
            toolbarLayout.logoutButton.setOnClickListener {
                onLogoutClicked(this@QuestionnairePhotoUploadActivity, it)
            }
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
        }

        ScreenSetup.setupFullScreenWindow(this)

        observeViewModel()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_questionnaire)

        // The extras may be null, in which case setGraph opens the graph's start destination
        // without arguments.
        val startDestinationArgs = intent.extras

        navController.setGraph(navGraph, startDestinationArgs)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.photo_upload_menu, menu)
        // Menu titles come from the translations instead of the menu resource, so each item's text
        // follows its translation key.
        menu.findItem(ToolbarMenuIds.menu_about_us).title = translations.getTranslation(TranslationKeys.IMPRINT)
        menu.findItem(ToolbarMenuIds.menu_privacy_policy).title = translations.getTranslation(TranslationKeys.PRIVACY)
        menu.findItem(ToolbarMenuIds.menu_community_guidelines).title = translations.getTranslation(TranslationKeys.COMMUNITY_GUIDELINES)
        menu.findItem(ToolbarMenuIds.menu_cancel_subscription).title = translations.getTranslation(TranslationKeys.SUBSCRIPTION_CANCELLATION)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view model decides whether the item counts as handled, and its result goes straight
        // back to the framework.
        return viewModel.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        // Every menu event goes to the step's navigation handler.
        viewModel.menuEvents.observe(this) { event ->
            menuNavigator.handleNavigationEvent(event)
        }
    }

    private fun onLogoutClicked(activity: QuestionnairePhotoUploadActivity, view: View) {
        logoutService.logoutAndShowLogin(activity)
    }
}
