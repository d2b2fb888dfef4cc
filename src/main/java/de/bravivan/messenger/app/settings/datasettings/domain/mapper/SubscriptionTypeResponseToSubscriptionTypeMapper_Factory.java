/*
 * Supplies SubscriptionTypeResponseToSubscriptionTypeMapper instances to Dagger. create always
 * returns the same factory held in InstanceHolder. get delegates to newInstance, so every call
 * yields a new mapper rather than a cached one.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper;

import dagger.internal.Factory;

public final class SubscriptionTypeResponseToSubscriptionTypeMapper_Factory implements Factory<SubscriptionTypeResponseToSubscriptionTypeMapper> {
    @Override
    public SubscriptionTypeResponseToSubscriptionTypeMapper get() {
        return newInstance();
    }

    public static SubscriptionTypeResponseToSubscriptionTypeMapper_Factory create() {
        return SubscriptionTypeResponseToSubscriptionTypeMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static SubscriptionTypeResponseToSubscriptionTypeMapper newInstance() {
        return new SubscriptionTypeResponseToSubscriptionTypeMapper();
    }

    /**
     * Java initialises this nested class only on first use, which builds the single factory
     * lazily.
     */
    private static final class InstanceHolder {
        private static final SubscriptionTypeResponseToSubscriptionTypeMapper_Factory INSTANCE = new SubscriptionTypeResponseToSubscriptionTypeMapper_Factory();
    }
}
