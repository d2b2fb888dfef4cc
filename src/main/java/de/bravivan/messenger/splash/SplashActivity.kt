package de.bravivan.messenger.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.launch.BootstrapNavigatorFactory
import app.launch.SplashActivityInjectorProvider
import auth.bootstrap.SplashViewModel
import auth.bootstrap.SplashViewModelFactory
import de.bravivan.messenger.splash.view.model.SplashUiEvent
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The launcher: shows the splash screen while the app loads its bootstrap data and resolves the
 * stored login, then hands the user to the screen the result leads to.
 */
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var splashViewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var bootstrapNavigatorFactory: BootstrapNavigatorFactory

    private val viewModel: SplashViewModel by viewModels { splashViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application
        if (application is SplashActivityInjectorProvider) {
            application.splashActivityInjectorFactory().create().inject(this)
        } else {
            throw IllegalStateException(
                "${application.javaClass.simpleName} does not implement ${SplashActivityInjectorProvider::class.java.simpleName} required by ${javaClass.simpleName}"
            )
        }

        setContentView(R.layout.activity_splash)

        val bootstrapNavigator = bootstrapNavigatorFactory.create(this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { bootstrapNavigator.handleBootstrapNavigationEvent(it) }
            }
        }

        // A recreated screen keeps its view model, whose loading is already under way.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val trackingData = intent.getParcelableExtra<PushNotificationTrackingData>("pushTrackingData")
            viewModel.onUiEvent(SplashUiEvent.Initialize(trackingData))
            viewModel.onUiEvent(SplashUiEvent.StartBootstrapLoading)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUiEvent(SplashUiEvent.OnResume)
    }

    override fun onDestroy() {
        // Leaving the screen stops the loading; a configuration change keeps it running.
        if (isFinishing) viewModel.onUiEvent(SplashUiEvent.CancelBootstrapLoading)
        super.onDestroy()
    }
}
