/*
 * Wires the start screen by hand in two steps: first the view model factory, then the navigator.
 * Each service is wrapped in a Provider lambda, so NotificationManagerCompat and BuildInfo are
 * created only when the presenter factory calls get, and anew on each call.
 */
package app.zentevan

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.NavHostFragment
import app.authentication.zentevan.ZenteVanNavigatorImpl
import app.device2.BuildInfo
import app.tracking2.TrackingService
import app.zenvelin.EventEngine
import browser.WebBrowserLauncher
import compose.dialog.DialogBuilderFactory
import dagger.internal.Provider
import de.bravivan.messenger.app.authentication.zentevan.view.ZenteVanFragment
import login.AccountRequestProvider
import login.usecase.FeatureEnabledChecker
import notification.dialog.NotificationPermissionDialogFactory
import registrationusecase.RegistrationAllowedUseCase

/**
 * The start screen's component in generated style: the view model comes from the presenter
 * factory over the application's services; the navigator is bound to the fragment's navigation
 * controller and its permission launcher.
 */
class ZenteVanComponentImpl(
    private val trackingService: TrackingService,
    private val registrationAllowedUseCase: RegistrationAllowedUseCase,
    private val eventEngine: EventEngine,
    private val featureEnabledChecker: FeatureEnabledChecker,
    private val webBrowserLauncher: WebBrowserLauncher,
) : ZenteVanComponent {

    override fun inject(fragment: ZenteVanFragment) {
        // requireContext throws when the fragment is not attached, so inject must run from
        // onAttach or later.
        val context = fragment.requireContext()
        // get() resolves the factory at once, so the fragment receives a ready factory rather than
        // a provider.
        ZenteVanFragmentInjector.injectFactory(
            fragment,
            ZenteVanFactoryImpl.create(
                ZenteVanPresenterFactory.create(
                    Provider { trackingService },
                    Provider { registrationAllowedUseCase },
                    Provider { NotificationManagerCompat.from(context) },
                    Provider { eventEngine },
                    Provider { BuildInfo() },
                )
            ).get()
        )
        // The launcher is registered while the fragment is being attached, as the result API asks.
        val permissionRequestLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        // The navigator gets the activity, not the fragment's context, along with the launcher
        // registered above. The launcher's result callback is empty, so the grant result is not
        // reported back through it.
        ZenteVanFragmentInjector.injectPresenter(
            fragment,
            ZenteVanNavigatorImpl(
                context = fragment.requireActivity(),
                dlsAlertDialogBuilderProvider = DialogBuilderFactory(),
                isSocialLoginAvailable = featureEnabledChecker,
                navController = NavHostFragment.findNavController(fragment),
                notificationPermissionDialogFactory = NotificationPermissionDialogFactory(),
                permissionRequestLauncher = permissionRequestLauncher,
                zenteVanToRegistrationCountryActionProvider = AccountRequestProvider(),
                webBrowserLauncher = webBrowserLauncher,
            )
        )
    }
}
