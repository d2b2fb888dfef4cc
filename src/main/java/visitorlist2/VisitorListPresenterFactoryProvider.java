package visitorlist2;

import dagger.internal.Provider;

/**
 * Adapts the builder to the Factory interface the screen receives, so the screen creates view
 * models without knowing their dependencies.
 */
public final class VisitorListPresenterFactoryProvider implements VisitorListViewModel.Factory {
    private final VisitorListPresenterBuilder presenterBuilder;

    VisitorListPresenterFactoryProvider(VisitorListPresenterBuilder presenterBuilder) {
        this.presenterBuilder = presenterBuilder;
    }

    @Override
    public VisitorListViewModel create() {
        // Every create call builds a new view model through the builder.
        return presenterBuilder.buildPresenter();
    }

    /**
     * Wraps the one factory instance in an Provider so it can be passed where a provider is expected.
     */
    public static Provider<VisitorListViewModel.Factory> createProvider(VisitorListPresenterBuilder presenterBuilder) {
        return dagger.internal.InstanceFactory.create(new VisitorListPresenterFactoryProvider(presenterBuilder));
    }
}
