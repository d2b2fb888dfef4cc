/*
 * Builds ActionHandler objects. get fetches an ActionDependencies from the stored provider and
 * passes it to the static newInstance, which constructs a new handler on each call.
 */
package onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import onboardingdata.ActionDependencies;

public final class SourceFactory implements Factory<ActionHandler> {
    private final Provider<ActionDependencies> sourceProvider;

    public SourceFactory(Provider<ActionDependencies> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SourceFactory create(Provider<ActionDependencies> sourceProvider) {
        return new SourceFactory(sourceProvider);
    }

    /**
     * Usable directly when an ActionDependencies is already at hand.
     */
    public static ActionHandler newInstance(ActionDependencies source) {
        return new ActionHandler(source);
    }

    @Override
    public ActionHandler get() {
        return newInstance(this.sourceProvider.get());
    }
}
