/*
 * Produces LeftConversationConditionStrategy for Dagger without any inputs. A single factory lives
 * in InstanceHolder, created lazily on the first use of create(), which returns it every time.
 * get() delegates to newInstance, so every request yields a new strategy.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class LeftConversationConditionStrategy_Factory implements Factory<LeftConversationConditionStrategy> {

    private static final class InstanceHolder {
        static final LeftConversationConditionStrategy_Factory INSTANCE = new LeftConversationConditionStrategy_Factory();
    }

    public static LeftConversationConditionStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LeftConversationConditionStrategy newInstance() {
        return new LeftConversationConditionStrategy();
    }

    @Override
    public LeftConversationConditionStrategy get() {
        return newInstance();
    }
}
