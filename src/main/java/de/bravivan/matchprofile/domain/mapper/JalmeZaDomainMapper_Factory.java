/*
 * Builds JalmeZaDomainMapper for Dagger by resolving four providers on each get() and passing the
 * results, in a fixed order, to newInstance, which calls the mapper constructor. The three status
 * mappers are typed as DomainMapper from a response model to a rights domain model. The factory
 * therefore depends on that interface rather than on FavoriteRightStatusDomainMapper,
 * IceBreakerRightStatusDomainMapper or PictureReleaseRightStatusDomainMapper, and it uses
 * whichever implementation the graph binds.
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper;
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus;
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus;
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus;
import de.bravivan.matchprofile.data.model.FavoriteRightStatusResponse;
import de.bravivan.matchprofile.data.model.IceBreakerRightStatusResponse;
import de.bravivan.matchprofile.data.model.PictureReleaseRightStatusResponse;

import mapper.DomainMapper;

/**
 * Builds JalmeZaDomainMapper from a reason-code mapper plus three per-right status
 * mappers.
 */
public final class JalmeZaDomainMapper_Factory implements Factory<JalmeZaDomainMapper> {
    private final Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider;
    /**
     * The type pair fixes direction: FavoriteRightStatusResponse in, FavoriteRightStatus out. The
     * ice breaker and picture release providers below follow the same response-to-domain shape.
     */
    private final Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider;
    private final Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider;
    private final Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider;

    /**
     * Stores the providers only; none is resolved until get().
     */
    public JalmeZaDomainMapper_Factory(Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider, Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider, Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider, Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider) {
        this.notAllowedReasonCodeDomainMapperProvider = notAllowedReasonCodeDomainMapperProvider;
        this.favoriteRightStatusDomainMapperProvider = favoriteRightStatusDomainMapperProvider;
        this.iceBreakerRightStatusDomainMapperProvider = iceBreakerRightStatusDomainMapperProvider;
        this.pictureReleaseRightStatusDomainMapperProvider = pictureReleaseRightStatusDomainMapperProvider;
    }

    @Override
    public JalmeZaDomainMapper get() {
        // Evaluated left to right, so the reason-code mapper is obtained first and the picture
        // release mapper last. A new JalmeZaDomainMapper is built per call.
        return newInstance(notAllowedReasonCodeDomainMapperProvider.get(), favoriteRightStatusDomainMapperProvider.get(), iceBreakerRightStatusDomainMapperProvider.get(), pictureReleaseRightStatusDomainMapperProvider.get());
    }

    public static JalmeZaDomainMapper_Factory create(Provider<NotAllowedReasonCodeDomainMapper> notAllowedReasonCodeDomainMapperProvider, Provider<DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus>> favoriteRightStatusDomainMapperProvider, Provider<DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>> iceBreakerRightStatusDomainMapperProvider, Provider<DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>> pictureReleaseRightStatusDomainMapperProvider) {
        return new JalmeZaDomainMapper_Factory(notAllowedReasonCodeDomainMapperProvider, favoriteRightStatusDomainMapperProvider, iceBreakerRightStatusDomainMapperProvider, pictureReleaseRightStatusDomainMapperProvider);
    }

    /**
     * The three DomainMapper parameters are positional: domainMapper is the favorite mapper,
     * domainMapper2 the ice breaker mapper and domainMapper3 the picture release mapper, matching
     * the order get() passes them. Their type arguments differ, so passing them in the wrong order
     * does not compile.
     */
    public static JalmeZaDomainMapper newInstance(NotAllowedReasonCodeDomainMapper notAllowedReasonCodeDomainMapper, DomainMapper<FavoriteRightStatusResponse, FavoriteRightStatus> domainMapper, DomainMapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> domainMapper2, DomainMapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus> domainMapper3) {
        return new JalmeZaDomainMapper(notAllowedReasonCodeDomainMapper, domainMapper, domainMapper2, domainMapper3);
    }
}
