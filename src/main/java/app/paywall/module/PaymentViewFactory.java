/*
 * Creates the PaymentView for HybridPaywallEffect values, which
 * PaywallDelegateModule.provideLinkHandler builds from an Activity, an EmailIntentBuilder, a
 * TelviviaIntentFactory, a WebBrowserLauncher and a WebView. get() resolves all five providers in
 * that order. It hands them to the static providePaymentView together with the module given at
 * construction. Nothing is cached here, so each get() call asks the module again.
 */
package app.paywall.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import paywall.hybrid.webview.EmailIntentBuilder;
import effects.HybridPaywallEffect;
import paymentview.PaymentView;
import browser.WebBrowserLauncher;
import android.app.Activity;
import android.webkit.WebView;
import telvivia.TelviviaIntentFactory;

public final class PaymentViewFactory implements Factory<PaymentView<HybridPaywallEffect>> {
  private final PaywallDelegateModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<EmailIntentBuilder> emailIntentBuilderProvider;

  private final Provider<TelviviaIntentFactory> telviviaIntentFactoryProvider;

  private final Provider<WebBrowserLauncher> webBrowserLauncherProvider;

  private final Provider<WebView> webViewProvider;

  /**
   * The six arguments are only stored; no provider is called until get(), so the Activity and
   * WebView are looked up at each request rather than once at construction.
   */
  public PaymentViewFactory(PaywallDelegateModule module, Provider<Activity> contextProvider, Provider<EmailIntentBuilder> emailIntentBuilderProvider, Provider<TelviviaIntentFactory> telviviaIntentFactoryProvider, Provider<WebBrowserLauncher> webBrowserLauncherProvider, Provider<WebView> webViewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.emailIntentBuilderProvider = emailIntentBuilderProvider;
    this.telviviaIntentFactoryProvider = telviviaIntentFactoryProvider;
    this.webBrowserLauncherProvider = webBrowserLauncherProvider;
    this.webViewProvider = webViewProvider;
  }

  public static PaymentView<HybridPaywallEffect> providePaymentView(PaywallDelegateModule instance,
      Activity context, EmailIntentBuilder emailIntentBuilder,
      TelviviaIntentFactory telviviaIntentFactory, WebBrowserLauncher webBrowserLauncher,
      WebView webView) {
    // Throws a NullPointerException if provideLinkHandler returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkHandler(context, emailIntentBuilder, telviviaIntentFactory, webBrowserLauncher, webView));
  }

  @Override
  public PaymentView<HybridPaywallEffect> get() {
    return providePaymentView(module, contextProvider.get(), emailIntentBuilderProvider.get(), telviviaIntentFactoryProvider.get(), webBrowserLauncherProvider.get(), webViewProvider.get());
  }
}
