/*
 * Hands out VisitorsLocalDataSource objects wired to a coroutine scope, the visitor DAO (typed
 * SettingsDao) and two mappers, resolving all four providers afresh on each get(). No instance is
 * cached here; whether the scope, DAO or mappers are reused depends on how their providers are
 * scoped. newInstance performs the same construction from values already in hand.
 */
package visitor.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity;
import de.bravivan.aldarex.visitor.data.remote.model.VisitorResponse;
import de.bravivan.aldarex.visitor.domain.model.Visitor;

import mapper.Mapper;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a VisitorsLocalDataSource from a CoroutineScope, a SettingsDao and two mappers. The mappers convert
 * VisitorResponse to VisitorEntity and VisitorEntity to Visitor.
 */
public final class VisitorServiceFactory implements Factory<VisitorsLocalDataSource> {
  /**
   * Yields the CoroutineScope passed first to VisitorsLocalDataSource.
   */
  private final Provider<CoroutineScope> databaseProvider;

  private final Provider<SettingsDao> daoProvider;

  /**
   * Order matters between the two mapper arguments: this provider feeds the third constructor slot
   * and visitorMapperProvider the fourth.
   */
  private final Provider<Mapper<VisitorResponse, VisitorEntity>> responseMapperProvider;

  private final Provider<Mapper<VisitorEntity, Visitor>> visitorMapperProvider;

  public VisitorServiceFactory(Provider<CoroutineScope> databaseProvider,
      Provider<SettingsDao> daoProvider,
      Provider<Mapper<VisitorResponse, VisitorEntity>> responseMapperProvider,
      Provider<Mapper<VisitorEntity, Visitor>> visitorMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.visitorMapperProvider = visitorMapperProvider;
  }

  public static VisitorServiceFactory create(Provider<CoroutineScope> databaseProvider,
      Provider<SettingsDao> daoProvider,
      Provider<Mapper<VisitorResponse, VisitorEntity>> responseMapperProvider,
      Provider<Mapper<VisitorEntity, Visitor>> visitorMapperProvider) {
    return new VisitorServiceFactory(databaseProvider, daoProvider, responseMapperProvider, visitorMapperProvider);
  }

  public static VisitorsLocalDataSource newInstance(CoroutineScope database,
      SettingsDao dao, Mapper<VisitorResponse, VisitorEntity> responseMapper,
      Mapper<VisitorEntity, Visitor> visitorMapper) {
    return new VisitorsLocalDataSource(database, dao, responseMapper, visitorMapper);
  }

  @Override
  public VisitorsLocalDataSource get() {
    // Providers are queried in constructor order. If one throws, the later ones are not asked and
    // no data source is built.
    return newInstance(databaseProvider.get(), daoProvider.get(), responseMapperProvider.get(), visitorMapperProvider.get());
  }
}
