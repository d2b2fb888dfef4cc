package app.messaging.base;

import messaging.factory.MonetizationTeaserTypeFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless provider with one shared instance. get() delegates to the ConversationStrategyModule
 * singleton.
 */
public final class MessagingApiProvider implements Factory<MonetizationTeaserTypeFactory> {
    public static MessagingApiProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Calls provideStrategy on every call with no caching here, and passes the result through
     * Preconditions.e.
     */
    public static MonetizationTeaserTypeFactory provideMessagingApi() {
        return Preconditions.checkNotNullFromProvides(ConversationStrategyModule.INSTANCE.provideStrategy());
    }

    @Override
    public MonetizationTeaserTypeFactory get() {
        return provideMessagingApi();
    }

    // Holds the lazily created shared instance.
    private static final class InstanceHolder {
        static final MessagingApiProvider INSTANCE = new MessagingApiProvider();
    }
}
