/*
 * Hosts the paywall funnel in a single fragment container. In onCreate it injects itself through
 * the application's injector provider, reads its intent extras, and passes them as start arguments
 * to the paywall navigation graph. The injected ForegroundStateListener is told that the paywall
 * is in the foreground at the end of onCreate. It is told the paywall has left the foreground at
 * the start of onDestroy. Injection has to come first, because paywallInterceptor is lateinit and
 * both callbacks use it.
 */
package de.bravivan.paywall.funnel.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import paywall.databinding.FragmentContainerBinding
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import paywall.funnel.di.PaywallActivityInjectorProvider
import extensions.orDefault
import interceptor.ForegroundStateListener
import intentextras.argument
import intentextras.bindArguments
import intentextras.optionalArgument
import javax.inject.Inject
import res.R

class PaywallActivity : AppCompatActivity() {

    @Inject
    lateinit var paywallInterceptor: ForegroundStateListener

    /**
     * origin and open_fallback_PAYWALL are read with argument, while paywall_target and
     * pushTrackingData are read with optionalArgument and are nullable; all four are read only in
     * setupPaywallScreen, which runs after bindArguments.
     */
    private val origin: PaywallOrigin by argument("origin")
    private val paywallTarget: PaywallProductTarget? by optionalArgument("paywall_target")
    private val pushNotificationTrackingData: PushNotificationTrackingData? by optionalArgument("pushTrackingData")
    private val openFallbackPaywall: Boolean by argument("open_fallback_PAYWALL")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application.applicationContext
        // The application context must implement PaywallActivityInjectorProvider; otherwise
        // onCreate throws an IllegalStateException naming both classes, before paywallInterceptor
        // could be read uninitialized.
        if (application is PaywallActivityInjectorProvider) {
            application.activityInjectorFactory
                .create()
                .inject(this)
        } else {
            val applicationClassName = (application::class.java.simpleName)
            val activityInjectorProviderClassName =
                PaywallActivityInjectorProvider::class.java.simpleName

            throw IllegalStateException(
                "$applicationClassName does not implement $activityInjectorProviderClassName required by ${this.application::class.java.simpleName}"
            )
        }

        bindArguments()

        val binding = DataBindingUtil.setContentView<FragmentContainerBinding>(this, R.layout.activity_fragment_container)

        val navHostFragment = binding.fragmentContainer.getFragment<NavHostFragment>()
        val navController = navHostFragment.findNavController()

        setupPaywallScreen(navController)

        // This is the last step of onCreate, so a failed injection or an argument error above
        // means the listener is never told the paywall is in the foreground.
        paywallInterceptor.onForegroundChanged(true)
    }

    override fun onDestroy() {
        paywallInterceptor.onForegroundChanged(false)
        super.onDestroy()
    }

    private fun setupPaywallScreen(navController: NavController) {
        val graph = navController.navInflater.inflate(R.navigation.paywall_graph)
        // Only the arguments of the navigation built by PaywallFunnelActions.createNavigation are
        // used, as the start-destination arguments of the inflated paywall_graph.
        navController.setGraph(
            graph,
            PaywallFunnelActions.createNavigation(
                paywallTarget = paywallTarget.orDefault(PaywallProductTarget.PREMIUM),
                origin = origin,
                openFallback = openFallbackPaywall,
                data = pushNotificationTrackingData
            ).arguments
        )
    }
}
