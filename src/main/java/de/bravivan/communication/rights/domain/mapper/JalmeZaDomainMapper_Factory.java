/*
 * Builds JalmeZaDomainMapper objects for dependency injection from four inputs: a
 * NotAllowedReasonCodeDomainMapper and three DomainMapper instances that convert the favorite,
 * ice-breaker and picture-release status responses into their domain models. The factory holds
 * providers rather than the mappers themselves. Each get() call asks every provider for a value
 * before passing the four values to the constructor, so the bindings behind the providers decide
 * whether those mappers are shared or fresh. create() wires the providers once, and newInstance()
 * is the direct path when the caller already has the four mappers.
 */
package de.bravivan.communication.rights.domain.mapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper;
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus;
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus;
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus;
import de.bravivan.communication.rights.data.model.FavoriteRightStatusResponse;
import de.bravivan.communication.rights.data.model.IceBreakerRightStatusResponse;
import de.bravivan.communication.rights.data.model.PictureReleaseRightStatusResponse;

import mapping.DomainMapper;

public final class JalmeZaDomainMapper_Factory implements Factory<JalmeZaDomainMapper> {
  /**
   * Provider of the reason-code mapper, queried on every get() call rather than once at
   * construction.
   */
  private final Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider;

  /**
   * The three status-mapper providers differ only in their generic type arguments, each pairing a
   * response type with its domain model.
   */
  private final Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider;

  private final Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider;

  private final Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public JalmeZaDomainMapper_Factory(
      Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider,
      Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider,
      Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider,
      Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider) {
    this.notAllowedReasonCodeDomainMapperProvider = notAllowedReasonCodeDomainMapperProvider;
    this.favoriteRightStatusDomainMapperProvider = favoriteRightStatusDomainMapperProvider;
    this.iceBreakerRightStatusDomainMapperProvider = iceBreakerRightStatusDomainMapperProvider;
    this.pictureReleaseRightStatusDomainMapperProvider = pictureReleaseRightStatusDomainMapperProvider;
  }

  @Override
  public JalmeZaDomainMapper get() {
    // Argument order must match the constructor of JalmeZaDomainMapper; the three
    // status mappers share the DomainMapper type, so swapping two of them still compiles but wires
    // the wrong conversion.
    return newInstance(notAllowedReasonCodeDomainMapperProvider.get(), favoriteRightStatusDomainMapperProvider.get(), iceBreakerRightStatusDomainMapperProvider.get(), pictureReleaseRightStatusDomainMapperProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory; unlike the no-argument
   * factories in this package, each call returns a distinct factory instance.
   */
  public static JalmeZaDomainMapper_Factory create(
      Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider,
      Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider,
      Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider,
      Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider) {
    return new JalmeZaDomainMapper_Factory(notAllowedReasonCodeDomainMapperProvider, favoriteRightStatusDomainMapperProvider, iceBreakerRightStatusDomainMapperProvider, pictureReleaseRightStatusDomainMapperProvider);
  }

  /**
   * Constructs the mapper directly from already-resolved dependencies and skips the providers, so
   * get() and any other caller share one construction path.
   */
  public static JalmeZaDomainMapper newInstance(
      NotAllowedReasonCodeDomainMapper notAllowedReasonCodeDomainMapper,
      DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus> favoriteRightStatusDomainMapper,
      DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> iceBreakerRightStatusDomainMapper,
      DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> pictureReleaseRightStatusDomainMapper) {
    return new JalmeZaDomainMapper(notAllowedReasonCodeDomainMapper, favoriteRightStatusDomainMapper, iceBreakerRightStatusDomainMapper, pictureReleaseRightStatusDomainMapper);
  }
}
