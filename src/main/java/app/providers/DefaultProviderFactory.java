/*
 * Exposes a static method that takes a FragmentFactory from DefaultFragmentHolder.INSTANCE and
 * rejects null.
 */
package app.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import login.remember.FragmentFactory;

public abstract class DefaultProviderFactory implements Factory<FragmentFactory> {

    /**
     * checkNotNull throws NullPointerException when create returns null.
     */
    public static FragmentFactory provideProvider() {
        FragmentFactory provider = DefaultFragmentHolder.INSTANCE.create();
        return Preconditions.checkNotNull(provider);
    }
}
