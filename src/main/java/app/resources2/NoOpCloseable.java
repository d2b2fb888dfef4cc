/*
 * Closeable whose close does nothing; getInstance ignores both arguments and always returns the
 * one shared instance, which can be closed any number of times.
 */
package app.resources2;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    private static final NoOpCloseable INSTANCE = new NoOpCloseable(false, null);

    private NoOpCloseable(boolean enabled, GalvoRaPresenter galvoRaPresenter) {
    }

    public static NoOpCloseable getInstance(boolean enabled, CloseableConfig config) {
        return INSTANCE;
    }

    @Override
    public final void close() {
    }
}
