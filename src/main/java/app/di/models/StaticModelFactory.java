/*
 * Dagger factory for MatchProfileFabConfigurationFactory that needs no dependencies. getInstance()
 * returns one holder-created factory, built when the holder class first initializes, and every
 * get() constructs a new MatchProfileFabConfigurationFactory.
 */
package app.di.models;

import dagger.internal.Factory;

public final class StaticModelFactory implements Factory<MatchProfileFabConfigurationFactory> {
    private static final class SingletonHolder {
        static final StaticModelFactory INSTANCE = new StaticModelFactory();
    }

    public static StaticModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MatchProfileFabConfigurationFactory newInstance() {
        return new MatchProfileFabConfigurationFactory();
    }

    @Override
    public final MatchProfileFabConfigurationFactory get() {
        return newInstance();
    }
}
