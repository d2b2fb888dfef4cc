/*
 * Builds the EventfulWebViewClient by asking LinkHandlerModule.provideLinkInterceptors for it.
 * Each get() call pulls one AdjustEventIdProvider, one TrackEventUseCase and one UriHelper from
 * their providers. It passes them, with the stored module, to the static provideAdjustTracker,
 * which callers that already hold the three dependencies can also call directly.
 */
package app.paywall.module;

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import net.oblafen.UriHelper;
import paywall.hybrid.webview.EventfulWebViewClient;

public final class AdjustTrackingFactory implements Factory<EventfulWebViewClient> {
  private final LinkHandlerModule module;

  private final Provider<AdjustEventIdProvider> eventIdProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<UriHelper> uriInfoProvider;

  public AdjustTrackingFactory(LinkHandlerModule module,
      Provider<AdjustEventIdProvider> eventIdProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<UriHelper> uriInfoProvider) {
    this.module = module;
    this.eventIdProvider = eventIdProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.uriInfoProvider = uriInfoProvider;
  }

  public static EventfulWebViewClient provideAdjustTracker(LinkHandlerModule instance,
      AdjustEventIdProvider eventIdProvider, TrackEventUseCase trackEventUseCase,
      UriHelper uriInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkInterceptors(eventIdProvider, trackEventUseCase, uriInfo));
  }

  @Override
  public EventfulWebViewClient get() {
    return provideAdjustTracker(module, eventIdProvider.get(), trackEventUseCaseProvider.get(), uriInfoProvider.get());
  }
}
