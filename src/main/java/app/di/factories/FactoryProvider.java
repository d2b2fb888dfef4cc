/*
 * Serves one shared FactoryProvider from getInstance, while get and newInstance each construct a
 * fresh ValidationResultMapper with no arguments, so get callers never share a mapper.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory<ValidationResultMapper> {
    public static FactoryProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static ValidationResultMapper newInstance() {
        return new ValidationResultMapper();
    }

    @Override
    public ValidationResultMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final FactoryProvider INSTANCE = new FactoryProvider();

        private Holder() {
        }
    }
}
