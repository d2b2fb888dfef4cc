/*
 * Shows the downtime alert screen. It first injects its dependencies through the application's
 * component, then passes the downtime type from its launch intent to the view model, and renders
 * MaintenanceAlertScreen in a ComposeView. The view model drives the activity through viewState
 * events: Navigate stops the timer and hands the bootstrap event to the navigator, while OpenUrl
 * opens a browser intent. The timer starts on every resume and stops on navigation or on destroy.
 */
package de.bravivan.messenger.downtime.view

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.launch.BootstrapNavigatorFactory
import app.maintenance.MaintenanceAlertScreen
import de.bravivan.messenger.downtime.model.DowntimeType
import activityconfig.ActivityConfigurator
import resources.CategoryResIds
import messenger.downtime.alert.DowntimeAlertComponentProvider
import downtimealert.DowntimeAlertViewModelFactory
import browser.WebBrowserIntentFactory
import javax.inject.Inject

class DowntimeAlertActivity : AppCompatActivity() {

    @Inject
    lateinit var silentLoginNavigatorFactory: BootstrapNavigatorFactory

    @Inject
    lateinit var downtimeAlertViewModelFactory: DowntimeAlertViewModelFactory

    @Inject
    lateinit var webBrowserIntentFactory: WebBrowserIntentFactory

    /**
     * Created lazily on first access, and that access needs downtimeAlertViewModelFactory, so
     * injection must run before viewModel is touched.
     */
    private val viewModel: DowntimeAlertViewModel by viewModels { downtimeAlertViewModelFactory }

    /**
     * Falls back to UNPLANNED when the intent carries no EXTRA_DOWNTIME_TYPE.
     */
    private fun readDowntimeTypeExtra(): DowntimeType {
        var type = DowntimeType.UNPLANNED
        if (intent.hasExtra("EXTRA_DOWNTIME_TYPE"))
            type = intent.getSerializableExtra("EXTRA_DOWNTIME_TYPE") as DowntimeType
        return type
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(webBrowserIntentFactory.createIntent(uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before the observe call below first reads viewModel;
        // otherwise the lateinit factory is still uninitialised.
        val applicationContext = application.applicationContext
        if (applicationContext is DowntimeAlertComponentProvider) {
            applicationContext.provideComponent().create().inject(this)
        } else {
            throw IllegalStateException(
                "${applicationContext.javaClass.simpleName} does not implement ${DowntimeAlertComponentProvider::class.java.simpleName} " +
                    "required by ${application.javaClass.simpleName}"
            )
        }

        ActivityConfigurator.applyBaseSetup(this)
        ActivityConfigurator.configure(this, CategoryResIds.DOWNTIME_ALERT, false)

        val bootstrapNavigator = silentLoginNavigatorFactory.create(this)

        // Observing starts before loadDowntime is called, so events that the load produces reach
        // this handler.
        viewModel.viewState.observe(this) { event ->
            when (event) {

                is DowntimeAlertUiEvent.Navigate -> {
                    // Stops the timer before leaving, so it does not keep firing while navigation
                    // runs.
                    viewModel.stopTimer()
                    bootstrapNavigator.handleBootstrapNavigationEvent(event.bootstrapEvent)
                }
                is DowntimeAlertUiEvent.OpenUrl -> {
                    openUrl(event.url)
                }
            }
        }

        viewModel.loadDowntime(readDowntimeTypeExtra())

        ComposeView(this).apply {
            // Disposes the composition when this activity's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@DowntimeAlertActivity))
            setContent { MaintenanceAlertScreen(viewModel) }
        }.also { setContentView(it) }

        // Zero resource ids turn off the enter and exit transition animations.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.startTimer()
    }
}
