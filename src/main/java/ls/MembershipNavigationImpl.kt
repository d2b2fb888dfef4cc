/*
 * Fills a MembershipFragment's two injected fields from the AppComponent it was given: a navigator
 * bound to this object's context and NavController, and a view model factory over four use cases
 * taken from the component.
 */
package ls

import android.content.Context
import androidx.navigation.NavController
import coredi.AppComponent
import de.bravivan.settings.membership.view.MembershipFragment
import membership.viewmodel.MembershipViewModelFactory
import navigation.membership.MembershipNavigation
import navigation.membership.MembershipNavigationFactory

/**
 * The membership screen's wiring over the settings' [AppComponent]: its navigator
 * ([MembershipNavigationFactory]) and its view model factory.
 */
internal class MembershipNavigationImpl(
    private val appComponent: AppComponent,
    private val context: Context,
    private val navController: NavController,
) : MembershipNavigation() {

    /**
     * Must run before the fragment reads navigator or viewModelFactory. The view model factory is
     * constructed anew on every call, while the navigator always uses the NavController fixed at
     * construction, so one instance serves only that navigation host.
     */
    override fun inject(fragment: MembershipFragment) {
        fragment.navigator = MembershipNavigationFactory.create(
            context, navController, appComponent.webBrowserLauncher(), appComponent.translator()
        )
        fragment.viewModelFactory = MembershipViewModelFactory(
            appComponent.getPaywallSubscriptionStatusUseCase(),
            appComponent.isFeatureEnabledUseCase(),
            appComponent.isSubscriptionCancellationAvailableUseCase(),
            appComponent.trackEventUseCase(),
        )
    }
}
