/*
 * Dagger factory for FeatureToggleHolder that pairs an Android Context with a FeatureToggle2. get
 * resolves both providers, context first, and builds a new holder on every call.
 */
package toggles.resources.di;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureToggleProviderFactory implements Factory<FeatureToggleHolder> {

    private final Provider<Context> contextProvider;

    private final Provider<FeatureToggle2> toggleProvider;

    public FeatureToggleProviderFactory(Provider<Context> contextProvider, Provider<FeatureToggle2> toggleProvider) {
        this.contextProvider = contextProvider;
        this.toggleProvider = toggleProvider;
    }

    public static FeatureToggleProviderFactory create(Provider<Context> contextProvider, Provider<FeatureToggle2> toggleProvider) {
        return new FeatureToggleProviderFactory(contextProvider, toggleProvider);
    }

    /**
     * Arguments go in the order context, then toggle, as the FeatureToggleHolder constructor takes
     * them; neither is checked for null.
     */
    public static FeatureToggleHolder newInstance(Context context, FeatureToggle2 featureToggle) {
        return new FeatureToggleHolder(context, featureToggle);
    }

    @Override
    public FeatureToggleHolder get() {
        return newInstance(contextProvider.get(), toggleProvider.get());
    }

}
