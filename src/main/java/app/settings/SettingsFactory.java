/*
 * Dagger factory that builds a MessageGroupViewHolderFactory from a header factory and the
 * tracking service. It resolves both on every get() and returns a new instance each call.
 */
package app.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import messaging.MessageGroupHeaderFactory;

import app.tracking2.TrackingService;

public final class SettingsFactory implements
        Factory<MessageGroupViewHolderFactory> {
    /**
     * nodeProvider supplies the MessageGroupHeaderFactory and tvProvider the TrackingService; the
     * names give no hint of these types.
     */
    private final Provider<MessageGroupHeaderFactory> nodeProvider;

    private final Provider<TrackingService> tvProvider;

    public SettingsFactory(Provider<MessageGroupHeaderFactory> nodeProvider,
            Provider<TrackingService> tvProvider) {
        this.nodeProvider = nodeProvider;
        this.tvProvider = tvProvider;
    }

    public static SettingsFactory create(
        Provider<MessageGroupHeaderFactory> nodeProvider, Provider<TrackingService> tvProvider) {
    return new SettingsFactory(nodeProvider, tvProvider);
  }

    public static MessageGroupViewHolderFactory newInstance(
            MessageGroupHeaderFactory headerFactory, TrackingService trackingService) {
        return new MessageGroupViewHolderFactory(headerFactory, trackingService);
    }

    @Override
    public MessageGroupViewHolderFactory get() {
        return newInstance(nodeProvider.get(), tvProvider.get());
    }
}
