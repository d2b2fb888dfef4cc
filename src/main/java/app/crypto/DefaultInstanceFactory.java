/*
 * Dagger factory for MacProvider, which takes no dependencies. The factory itself is one shared
 * instance, while each get() constructs a new MacProvider.
 */
package app.crypto;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<MacProvider> {
    public static DefaultInstanceFactory create() {
        return DefaultInstanceFactory.SingletonHolder.INSTANCE;
    }

    public static MacProvider newInstance() {
        return new MacProvider();
    }

    @Override
    public MacProvider get() {
        return newInstance();
    }

    // Holds the shared factory instance
    private static final class SingletonHolder {
        /**
         * Created only when the holder class is first touched, which happens on the first create()
         * call.
         */
        static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
    }
}
