/*
 * Dagger factory whose get resolves four providers and passes the results to newInstance, which
 * calls the FavoritesLocalDataSourceImpl constructor in that same order. Each get call builds a
 * new instance, and the factory adds no caching of its own. The two mapper providers have distinct
 * generic types, so they cannot be swapped without a compile error.
 */
package app.favorites;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity;
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse;
import de.bravivan.aldarex.favorite.domain.model.Favorite;
import mapper.Mapper;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a FavoritesLocalDataSourceImpl from a data source, the local DAO and two mappers: remote response
 * to entity, and entity to domain model.
 */
public final class FavoriteRepositoryFactory implements Factory<FavoritesLocalDataSourceImpl> {
  /**
   * Provides the CoroutineScope passed as the first constructor argument.
   */
  private final Provider<CoroutineScope> dataSource;

  private final Provider<FavoriteDao> favoriteDao;

  /**
   * Converts FavoriteResponse values into FavoriteEntity rows of the kind FavoriteDao stores.
   */
  private final Provider<Mapper<FavoriteResponse, FavoriteEntity>> remoteMapper;

  /**
   * Converts stored FavoriteEntity rows into Favorite domain objects.
   */
  private final Provider<Mapper<FavoriteEntity, Favorite>> localMapper;

  public FavoriteRepositoryFactory(Provider<CoroutineScope> dataSource,
      Provider<FavoriteDao> favoriteDao,
      Provider<Mapper<FavoriteResponse, FavoriteEntity>> remoteMapper,
      Provider<Mapper<FavoriteEntity, Favorite>> localMapper) {
    this.dataSource = dataSource;
    this.favoriteDao = favoriteDao;
    this.remoteMapper = remoteMapper;
    this.localMapper = localMapper;
  }

  public static FavoriteRepositoryFactory create(Provider<CoroutineScope> dataSource,
      Provider<FavoriteDao> favoriteDao,
      Provider<Mapper<FavoriteResponse, FavoriteEntity>> remoteMapper,
      Provider<Mapper<FavoriteEntity, Favorite>> localMapper) {
    return new FavoriteRepositoryFactory(dataSource, favoriteDao, remoteMapper, localMapper);
  }

  public static FavoritesLocalDataSourceImpl newInstance(CoroutineScope dataSource, FavoriteDao favoriteDao,
      Mapper<FavoriteResponse, FavoriteEntity> remoteMapper,
      Mapper<FavoriteEntity, Favorite> localMapper) {
    return new FavoritesLocalDataSourceImpl(dataSource, favoriteDao, remoteMapper, localMapper);
  }

  @Override
  public FavoritesLocalDataSourceImpl get() {
    // The providers are resolved in constructor order on every call.
    return newInstance(dataSource.get(), favoriteDao.get(), remoteMapper.get(), localMapper.get());
  }
}
