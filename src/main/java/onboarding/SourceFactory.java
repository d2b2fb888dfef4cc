package onboarding;

import E9.e_2;
import E9.i_2;

import onboardingdata.ActionDependencies;

/**
 * Supplies a new ActionHandler on each get, built from the ActionDependencies current at that
 * call.
 */
public final class SourceFactory implements e_2<ActionHandler> {
    private final i_2<ActionDependencies> sourceProvider;

    public SourceFactory(i_2<ActionDependencies> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SourceFactory create(i_2<ActionDependencies> sourceProvider) {
        return new SourceFactory(sourceProvider);
    }

    /**
     * Static so an ActionHandler can be built from ready dependencies without a provider.
     */
    public static ActionHandler newInstance(ActionDependencies source) {
        return new ActionHandler(source);
    }

    @Override
    public ActionHandler get() {
        return newInstance(this.sourceProvider.get());
    }
}
