/*
 * Supplies SortOptionsUiStateFactory objects that need no dependencies. create() returns one
 * shared factory held in a lazily loaded nested class. get() and newInstance() build a new
 * SortOptionsUiStateFactory on every call.
 */
package app.sortingoptions.view;

import dagger.internal.Factory;

public final class SortingStateFactory implements Factory<SortOptionsUiStateFactory> {
    private static final class InstanceHolder {
        static final SortingStateFactory INSTANCE = new SortingStateFactory();
    }

    public static SortingStateFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SortOptionsUiStateFactory newInstance() {
        return new SortOptionsUiStateFactory();
    }

    @Override
    public SortOptionsUiStateFactory get() {
        return newInstance();
    }
}
