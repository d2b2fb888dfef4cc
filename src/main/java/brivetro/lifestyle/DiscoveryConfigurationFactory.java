/*
 * Supplies AboutMeQuoteColorStore objects, which need no dependencies, through a shared factory
 * reached by getInstance.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;

public final class DiscoveryConfigurationFactory implements Factory<AboutMeQuoteColorStore> {

    /**
     * The JVM initializes Holder on the first getInstance call, so INSTANCE is created lazily at
     * that point.
     */
    private static final class Holder {
        static final DiscoveryConfigurationFactory INSTANCE = new DiscoveryConfigurationFactory();
    }

    public static DiscoveryConfigurationFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static AboutMeQuoteColorStore newInstance() {
        return new AboutMeQuoteColorStore();
    }

    @Override
    public AboutMeQuoteColorStore get() {
        return newInstance();
    }
}
