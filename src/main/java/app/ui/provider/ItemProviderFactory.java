/*
 * Supplies CachedItem instances through one lazily created shared factory; getInstance returns
 * that factory, and get delegates to create.
 */
package app.ui.provider;

import dagger.internal.Factory;

public final class ItemProviderFactory implements Factory<CachedItem> {

    // Lazily holds the shared factory instance.
    private static final class InstanceHolder {
        static final ItemProviderFactory INSTANCE = new ItemProviderFactory();
    }

    public static ItemProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds a new CachedItem on every call, so get never hands out a shared instance.
     */
    public static CachedItem create() {
        return new CachedItem();
    }

    @Override
    public CachedItem get() {
        return create();
    }
}
