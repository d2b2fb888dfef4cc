package app.settings;

import E9.e_2;
import E9.i_2;

import messaging.MessageGroupHeaderFactory;

import tracking.TrackingService;

/**
 * Builds MessageGroupViewHolderFactory; nodeProvider supplies the header factory and tvProvider
 * the tracking service.
 */
public final class SettingsFactory implements
        e_2<MessageGroupViewHolderFactory> {
    private final i_2<MessageGroupHeaderFactory> nodeProvider;

    private final i_2<TrackingService> tvProvider;

    public SettingsFactory(i_2<MessageGroupHeaderFactory> nodeProvider,
            i_2<TrackingService> tvProvider) {
        this.nodeProvider = nodeProvider;
        this.tvProvider = tvProvider;
    }

    public static SettingsFactory create(
        i_2<MessageGroupHeaderFactory> nodeProvider, i_2<TrackingService> tvProvider) {
    return new SettingsFactory(nodeProvider, tvProvider);
  }

    public static MessageGroupViewHolderFactory newInstance(
            MessageGroupHeaderFactory headerFactory, TrackingService trackingService) {
        // Header factory comes first and tracking service second; get() must keep that order.
        return new MessageGroupViewHolderFactory(headerFactory, trackingService);
    }

    @Override
    public MessageGroupViewHolderFactory get() {
        return newInstance(nodeProvider.get(), tvProvider.get());
    }
}
