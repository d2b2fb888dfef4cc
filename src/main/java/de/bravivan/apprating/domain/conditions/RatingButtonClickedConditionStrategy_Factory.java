/*
 * Dagger factory for RatingButtonClickedConditionStrategy, which takes no constructor arguments.
 * Every create() returns the same factory, which the JVM builds when InstanceHolder is first
 * touched. get() and newInstance return a new strategy each time.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class RatingButtonClickedConditionStrategy_Factory implements Factory<RatingButtonClickedConditionStrategy> {

    private static final class InstanceHolder {
        static final RatingButtonClickedConditionStrategy_Factory INSTANCE = new RatingButtonClickedConditionStrategy_Factory();
    }

    public static RatingButtonClickedConditionStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RatingButtonClickedConditionStrategy newInstance() {
        return new RatingButtonClickedConditionStrategy();
    }

    @Override
    public RatingButtonClickedConditionStrategy get() {
        return newInstance();
    }
}
