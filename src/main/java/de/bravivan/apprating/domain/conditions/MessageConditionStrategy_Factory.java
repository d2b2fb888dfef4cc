/*
 * Dagger factory for MessageConditionStrategy, which needs no dependencies. create() returns the
 * one factory held by InstanceHolder, which is initialised on first use. Each get() builds a new
 * strategy through newInstance.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class MessageConditionStrategy_Factory implements Factory<MessageConditionStrategy> {

    private static final class InstanceHolder {
        static final MessageConditionStrategy_Factory INSTANCE = new MessageConditionStrategy_Factory();
    }

    public static MessageConditionStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MessageConditionStrategy newInstance() {
        return new MessageConditionStrategy();
    }

    @Override
    public MessageConditionStrategy get() {
        return newInstance();
    }
}
