/*
 * Adapts SortOptionsPresenterBuilder to the SortOptionsComponent.Factory interface, whose create()
 * returns a new SortOptionsViewModelImpl from builder.buildPresenter().
 */
package app.sortingoptions.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SortOptionsPresenterFactoryProvider implements SortOptionsComponent.Factory {
    private final SortOptionsPresenterBuilder builder;

    SortOptionsPresenterFactoryProvider(SortOptionsPresenterBuilder builder) {
        this.builder = builder;
    }

    public static Provider<SortOptionsComponent.Factory> create(SortOptionsPresenterBuilder builder) {
        // InstanceFactory wraps this single adapter, so every get() on the returned provider
        // yields the same object.
        return InstanceFactory.create(new SortOptionsPresenterFactoryProvider(builder));
    }

    @Override
    public SortOptionsViewModelImpl create() {
        return builder.buildPresenter();
    }
}
