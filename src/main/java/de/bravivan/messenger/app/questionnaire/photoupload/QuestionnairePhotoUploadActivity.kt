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
import menu.MenuNavigator
import questionnairemenu.QuestionnaireMenuEvent
import questionnairemenu.QuestionnaireMenuNavigator
import viewmodel.QuestionnairePhotoUploadViewModel
import viewmodel.QuestionnairePhotoUploadViewModelFactory
import injection.ActivityComponentProvider
import screen.ScreenSetup
import base.BaseActivity

class QuestionnairePhotoUploadActivity : BaseActivity() {

    @Inject
    lateinit var menuNavigator: MenuNavigator

    @Inject
    lateinit var questionnaireMenuNavigator: QuestionnaireMenuNavigator

    @Inject
    lateinit var logoutService: LogoutService

    @Inject
    lateinit var viewModelFactory: QuestionnairePhotoUploadViewModelFactory

    private val viewModel: QuestionnairePhotoUploadViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before observeViewModel and the menu callbacks, since the lateinit
        // fields and the viewModels factory are read there.
        DaggerQuestionnairePhotoUploadComponent.builder()
            .activityComponent(ActivityComponentProvider.getActivityComponent(this))
            .build()
            .inject(this)

        DataBindingUtil.setContentView<QuestionnairePhotoUploadBinding>(this, R.layout.questionnaire_photo_upload).apply {
            // Title and navigation icon are cleared before the toolbar becomes the support action
            // bar.
            title = null
            toolbarLayout.toolbar.navigationIcon = null
            setSupportActionBar(toolbarLayout.toolbar)
            toolbarLayout.logoutButton.setOnClickListener {
                onLogoutClicked(this@QuestionnairePhotoUploadActivity, it)
            }
            supportActionBar?.apply {
                t(false)
                u(false)
            }
        }

        ScreenSetup.setupFullScreenWindow(this)

        observeViewModel()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_questionnaire)

        val startDestinationArgs = intent.extras

        // The intent extras become the start destination's arguments, so whatever launched this
        // activity feeds the first questionnaire screen.
        navController.setGraph(navGraph, startDestinationArgs)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.photo_upload_menu, menu)
        menu.findItem(R.id.menu_discard_item).title = viewModel.discardTitle()
        menu.findItem(R.id.menu_save_item).title = viewModel.saveTitle()
        menu.findItem(R.id.menu_preview_item).title = viewModel.previewTitle()
        menu.findItem(R.id.menu_about_this_item).title = viewModel.aboutThisTitle()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return viewModel.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_about_this_item).isVisible = viewModel.hasAboutThisItem()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun observeViewModel() {
        // Open events go to the questionnaire navigator; every other menu event goes to the
        // general navigator with the back dispatcher.
        viewModel.menuEvents.observe(this) { event ->
            if (event is QuestionnaireMenuEvent.Open) {
                questionnaireMenuNavigator.navigate(event, this)
            } else {
                menuNavigator.navigate(event, this, onBackPressedDispatcher)
            }
        }
        viewModel.paywallPreviewEvents.observe(this) {
            // A paywall preview event can change hasAboutThisItem, so the menu is rebuilt to
            // re-run onPrepareOptionsMenu.
            supportInvalidateOptionsMenu()
        }
    }

    private fun onLogoutClicked(activity: QuestionnairePhotoUploadActivity, view: View) {
        logoutService.logoutAndShowLogin(activity)
    }
}
