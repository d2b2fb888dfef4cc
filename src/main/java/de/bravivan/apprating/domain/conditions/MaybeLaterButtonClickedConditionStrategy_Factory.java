/*
 * Dagger factory for MaybeLaterButtonClickedConditionStrategy, a strategy built with no arguments.
 * create() hands out the single factory held in InstanceHolder, which the JVM initialises on first
 * access. get() returns a new strategy from newInstance on each call.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class MaybeLaterButtonClickedConditionStrategy_Factory implements Factory<MaybeLaterButtonClickedConditionStrategy> {

    private static final class InstanceHolder {
        static final MaybeLaterButtonClickedConditionStrategy_Factory INSTANCE = new MaybeLaterButtonClickedConditionStrategy_Factory();
    }

    public static MaybeLaterButtonClickedConditionStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MaybeLaterButtonClickedConditionStrategy newInstance() {
        return new MaybeLaterButtonClickedConditionStrategy();
    }

    @Override
    public MaybeLaterButtonClickedConditionStrategy get() {
        return newInstance();
    }
}
