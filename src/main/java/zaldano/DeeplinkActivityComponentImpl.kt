/*
 * Builds the deep link object graph once at construction and injects two of its parts into each
 * DeeplinkActivity. The caller's resolvers and two built here feed a manager behind the resolve
 * use case. That use case, a request use case over a Retrofit-made API, and the translator form
 * the router. The navigation handler combines splash launching, toasts, pending intents into the
 * main activity's navigation graph, bundles and the caller's sub-handlers.
 */
package zaldano

import android.app.Activity
import android.content.Context
import androidx.annotation.NavigationRes
import app.deeplink.DeeplinkApiFactory
import app.toast.ToastFactory
import bundle.BundleProvider
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.deeplinking.data.DeeplinkRepositoryImpl
import de.bravivan.deeplinking.domain.DeepLinkManagerImpl_Factory
import de.bravivan.deeplinking.domain.usecase.ResolveDeepLinkUseCase_Factory
import de.bravivan.deeplinking.domain.usecase.SendDeeplinkRequestUseCase_Factory
import de.bravivan.deeplinking.view.DeeplinkActivity
import de.bravivan.messenger.deeplink.domain.resolver.EmailConfirmationDeepLinkResolver_Factory
import de.bravivan.messenger.deeplink.domain.resolver.TelviviaDeepLinkResolver_Factory
import deeplink.DeeplinkNavigationHandler
import deeplink.DeeplinkPendingIntentFactoryImpl
import deeplink.SplashActivityLauncherImpl
import deeplinkhandler.DeeplinkHandler
import navigation.NavDeepLinkBuilderProvider
import net.oblafen.UriHelper
import retrofit2.Retrofit

/**
 * The deep link component in generated style. The resolvers of the feature parts (chat list,
 * conversation, partner profile, gallery) and their non-graph handlers come from the application;
 * the e-mail confirmation and payment-app resolvers are this component's own.
 */
class DeeplinkActivityComponentImpl(
    context: Context,
    retrofit: Retrofit,
    translator: Translator,
    uriHelper: UriHelper,
    featureResolvers: Set<DeepLinkResolver>,
    subNavigators: Set<DeeplinkHandler>,
    splashActivityClass: Class<out Activity>,
    mainActivityClass: Class<out Activity>,
    @NavigationRes mainGraphId: Int
) : DeeplinkActivityComponent {

    /**
     * The merged set keeps the caller's resolvers first, then the two built here; equal entries
     * collapse into one.
     */
    private val resolvers: Set<DeepLinkResolver> = featureResolvers + setOf(
        EmailConfirmationDeepLinkResolver_Factory.newInstance(uriHelper),
        TelviviaDeepLinkResolver_Factory.newInstance(uriHelper)
    )

    /**
     * Built eagerly, so any failure in building the API or the use cases shows when the component
     * is constructed, not on the first deep link.
     */
    private val router = DeeplinkRouter(
        ResolveDeepLinkUseCase_Factory.newInstance(DeepLinkManagerImpl_Factory.newInstance(resolvers)),
        SendDeeplinkRequestUseCase_Factory.newInstance(
            DeeplinkRepositoryImpl(DeeplinkApiFactory.provideDeeplinkApi(retrofit))
        ),
        translator
    )

    /**
     * mainActivityClass and mainGraphId decide where the pending intents built by the handler
     * lead.
     */
    private val deeplinkNavigationHandler = DeeplinkNavigationHandler(
        context = context,
        splashActivityLauncher = SplashActivityLauncherImpl(splashActivityClass),
        toastFactory = ToastFactory(translator),
        deeplinkPendingIntentFactory = DeeplinkPendingIntentFactoryImpl(
            NavDeepLinkBuilderProvider(),
            mainActivityClass,
            mainGraphId
        ),
        bundleProvider = BundleProvider(),
        subNavigators = subNavigators
    )

    /**
     * Every injected activity gets the same router and handler instances, since both are created
     * once per component.
     */
    override fun inject(activity: DeeplinkActivity) {
        DeeplinkActivityInjector.injectRouter(activity, router)
        DeeplinkActivityInjector.injectDeepLinkHandler(activity, deeplinkNavigationHandler)
    }
}
