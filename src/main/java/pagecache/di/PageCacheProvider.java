/*
 * Dagger factory with no inputs that returns the VisitorListDirectionsFactory from
 * Holder.INSTANCE.provide and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package pagecache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import visitorlist.navigation.VisitorListDirectionsFactory;

public final class PageCacheProvider implements Factory<VisitorListDirectionsFactory> {
    @Override
    public VisitorListDirectionsFactory get() {
        return provide();
    }
    public static VisitorListDirectionsFactory provide() {
        return Preconditions.checkNotNullFromProvides(Holder.INSTANCE.provide());
    }
}
