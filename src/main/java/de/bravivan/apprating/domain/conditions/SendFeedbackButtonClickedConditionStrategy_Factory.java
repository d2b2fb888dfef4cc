/*
 * Provides SendFeedbackButtonClickedConditionStrategy to Dagger without dependencies. The factory
 * is a single shared object stored in InstanceHolder and created on the first create() call. get()
 * forwards to newInstance, so each request gets its own strategy object.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class SendFeedbackButtonClickedConditionStrategy_Factory implements Factory<SendFeedbackButtonClickedConditionStrategy> {

    private static final class InstanceHolder {
        static final SendFeedbackButtonClickedConditionStrategy_Factory INSTANCE = new SendFeedbackButtonClickedConditionStrategy_Factory();
    }

    public static SendFeedbackButtonClickedConditionStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SendFeedbackButtonClickedConditionStrategy newInstance() {
        return new SendFeedbackButtonClickedConditionStrategy();
    }

    @Override
    public SendFeedbackButtonClickedConditionStrategy get() {
        return newInstance();
    }
}
