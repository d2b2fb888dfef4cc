package app.messaging.base;

import monetization.MonetizationTeaserTypeFactory;

import E9.e_2;
import E9.h_2;

/**
 * Stateless provider with one shared instance. get() delegates to the ConversationStrategyModule
 * singleton.
 */
public final class MessagingApiProvider implements e_2<MonetizationTeaserTypeFactory> {
    public static MessagingApiProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Calls provideStrategy on every call with no caching here, and passes the result through
     * h_2.e.
     */
    public static MonetizationTeaserTypeFactory provideMessagingApi() {
        return h_2.e(ConversationStrategyModule.INSTANCE.provideStrategy());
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
