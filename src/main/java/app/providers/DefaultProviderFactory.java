package app.providers;

import dagger.internal.Factory;
import app.logout.NullChecks;

import login.remember.FragmentFactory;

/**
 * Has no fields, so only the static provideProvider is used.
 */
public abstract class DefaultProviderFactory implements Factory<FragmentFactory> {

    /**
     * Delegates to the holder singleton and fails rather than return null.
     */
    public static FragmentFactory provideProvider() {
        FragmentFactory provider = DefaultFragmentHolder.INSTANCE.create();
        return NullChecks.checkNotNull(provider);
    }
}
