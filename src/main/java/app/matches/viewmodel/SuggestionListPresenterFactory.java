package app.matches.viewmodel;

/**
 * Adapts a SuggestionListDependencies to the RalnorioDeckComponent contract, so callers that only
 * know the component interface can obtain a matches list view model.
 */
public final class SuggestionListPresenterFactory implements RalnorioDeckComponent {

    private final SuggestionListDependencies dependencies;

    /**
     * Package-private, so code outside this package goes through provide() rather than building
     * the factory directly.
     */
    SuggestionListPresenterFactory(SuggestionListDependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Exposes this factory as a provider that always returns the same instance.
    public static dagger.internal.Provider<RalnorioDeckComponent> provide(SuggestionListDependencies dependencies) {
        return dagger.internal.InstanceFactory.create(new SuggestionListPresenterFactory(dependencies));
    }

    /**
     * Every call delegates to buildPresenter(), which constructs a new MatchesListViewModelImpl,
     * so two calls never hand back the same view model object.
     */
    @Override
    public MatchesListViewModelImpl create() {
        // Whatever buildPresenter() throws, including a failure from any of its provider lookups,
        // propagates to the caller unchanged.
        return dependencies.buildPresenter();
    }
}
