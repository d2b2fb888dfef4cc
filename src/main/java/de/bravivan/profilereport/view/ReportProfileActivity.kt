/*
 * Hosts the report-profile Compose screen and connects it to its view model and navigator.
 * onCreate injects dependencies, then passes the chiffre from the launching intent to the view
 * model. It switches theme if the view model asks for it and then shows the screen. Navigation
 * events from the view model go to the navigator. Fragment results for a successful report or for
 * choosing not to report both close the activity. System back and the toolbar up arrow both go to
 * the view model.
 */
package de.bravivan.profilereport.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import di.ComponentProvider
import extensions.getStringExtra
import javax.inject.Inject
import navigation.NavigationEvent
import navigation.Navigator
import profilereport.R
import screen.ReportProfileScreen
import viewmodel.ReportProfileViewModel
import viewmodel.ViewModelFactory

@Suppress("TooManyFunctions")
class ReportProfileActivity : AppCompatActivity() {

    /**
     * Created lazily on first access, so viewModelFactory must already be injected before this
     * property is read.
     */
    private val viewModel: ReportProfileViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator

    @Suppress("MagicNumber")
    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? ComponentProvider)?.component()?.inject(this)
            ?: throw IllegalStateException(
                "${application::class.java.simpleName} does not implement" +
                    " ${ComponentProvider::class.java.simpleName} required by ${this::class.java.simpleName}",
            )
        super.onCreate(savedInstanceState)
        // This is the first read of viewModel, so it relies on the injection above having set
        // viewModelFactory.
        viewModel.setChiffre(getStringExtra(EXTRA_CHIFFRE))

        if (viewModel.useCustomTheme()) {
            setTheme(R.style.ReportProfileTheme)
        }

        setContent {
            ReportProfileScreen(viewModel)
        }
        viewModel.navigationEvents.observe(this) { navigationEvent ->
            navigator.navigate(host = this, navigationEvent)
        }
        supportFragmentManager.setFragmentResultListener(
            RESULT_KEY_PROFILE_SUCCESS,
            this,
        ) { _, _ ->
            navigator.navigate(this, NavigationEvent.Close)
        }
        supportFragmentManager.setFragmentResultListener(
            RESULT_KEY_DO_NOT_REPORT,
            this,
        ) { _, _ ->
            navigator.navigate(this, NavigationEvent.Close)
        }
        // Replaces default back handling, so the view model decides what back does.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through the same dispatcher, so it reaches the back callback
                // registered in onCreate.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_CHIFFRE = "chiffre"
        private const val RESULT_KEY_PROFILE_SUCCESS = "PROFILE_SUCCESS"
        private const val RESULT_KEY_DO_NOT_REPORT = "DO_NOT_REPORT"
    }
}
