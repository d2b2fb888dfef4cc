/*
 * Dagger factory that wraps a LikeTrackingDataMapper, fetched from its provider on each get(), in
 * a new ReactionDialogParamsMapper.
 */
package app.di.models;

import app.session.LikeTrackingDataMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataModelFactory implements Factory<ReactionDialogParamsMapper> {
    private final Provider<LikeTrackingDataMapper> mapperProvider;

    public DataModelFactory(Provider<LikeTrackingDataMapper> provider) {
        mapperProvider = provider;
    }

    public static DataModelFactory create(Provider<LikeTrackingDataMapper> provider) {
        return new DataModelFactory(provider);
    }

    /**
     * Lets a caller build the mapper directly from an existing LikeTrackingDataMapper, without a
     * provider.
     */
    public static ReactionDialogParamsMapper newInstance(LikeTrackingDataMapper likeTrackingDataMapper) {
        return new ReactionDialogParamsMapper(likeTrackingDataMapper);
    }

    @Override
    public final ReactionDialogParamsMapper get() {
        return newInstance(mapperProvider.get());
    }
}
