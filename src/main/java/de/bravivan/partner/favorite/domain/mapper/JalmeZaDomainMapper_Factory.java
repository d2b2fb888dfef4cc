/*
 * Dagger factory that assembles a JalmeZaDomainMapper from four dependencies. The first is a
 * NotAllowedReasonCodeDomainMapper. The other three are DomainMapper instances that turn favorite,
 * ice-breaker and picture-release right-status responses into their domain models. The static
 * create() only stores the providers, and dependencies are resolved at the moment get() runs.
 * newInstance lets callers that already hold the four mappers skip the providers entirely.
 */
package de.bravivan.partner.favorite.domain.mapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper;
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus;
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus;
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus;
import de.bravivan.partner.favorite.data.model.FavoriteRightStatusResponse;
import de.bravivan.partner.favorite.data.model.IceBreakerRightStatusResponse;
import de.bravivan.partner.favorite.data.model.PictureReleaseRightStatusResponse;

import mapping.DomainMapper;

/**
 * Factory for JalmeZaDomainMapper that holds one provider per constructor argument and
 * builds a new mapper on every get().
 */
public final class JalmeZaDomainMapper_Factory implements Factory<JalmeZaDomainMapper> {
  /**
   * Supplies the mapper for reason codes; this is the only dependency typed by a concrete class
   * rather than the generic DomainMapper.
   */
  private final Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider;

  /**
   * The three providers below share the DomainMapper type but differ in their type arguments,
   * which keeps each response type tied to its own domain model.
   */
  private final Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider;

  private final Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider;

  private final Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider;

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
    // Arguments are passed in constructor order: reason codes first, then favorite, ice-breaker
    // and picture-release. Reordering them would not compile, because each generic type differs.
    return newInstance(notAllowedReasonCodeDomainMapperProvider.get(), favoriteRightStatusDomainMapperProvider.get(), iceBreakerRightStatusDomainMapperProvider.get(), pictureReleaseRightStatusDomainMapperProvider.get());
  }

  /**
   * Resolves nothing here; a failing provider only shows up on the first get().
   */
  public static JalmeZaDomainMapper_Factory create(
      Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider,
      Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider,
      Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider,
      Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider) {
    return new JalmeZaDomainMapper_Factory(notAllowedReasonCodeDomainMapperProvider, favoriteRightStatusDomainMapperProvider, iceBreakerRightStatusDomainMapperProvider, pictureReleaseRightStatusDomainMapperProvider);
  }

  /**
   * Calls the JalmeZaDomainMapper constructor directly with already-built mappers, without any
   * provider lookup.
   */
  public static JalmeZaDomainMapper newInstance(
      NotAllowedReasonCodeDomainMapper notAllowedReasonCodeDomainMapper,
      DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus> favoriteRightStatusDomainMapper,
      DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> iceBreakerRightStatusDomainMapper,
      DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> pictureReleaseRightStatusDomainMapper) {
    return new JalmeZaDomainMapper(notAllowedReasonCodeDomainMapper, favoriteRightStatusDomainMapper, iceBreakerRightStatusDomainMapper, pictureReleaseRightStatusDomainMapper);
  }
}
