/*
 * Provides PictureReleaseRightStatusDomainMapper objects for Dagger, following the same
 * dependency-free pattern as the favorite and ice breaker status mappers.
 */
package de.bravivan.matchprofile.domain.mapper;

import dagger.internal.Factory;

public final class PictureReleaseRightStatusDomainMapper_Factory implements Factory<PictureReleaseRightStatusDomainMapper> {
    @Override
    public PictureReleaseRightStatusDomainMapper get() {
        return newInstance();
    }

    public static PictureReleaseRightStatusDomainMapper_Factory create() {
        // Returns the one shared factory, set when the holder class is first initialized; get()
        // still builds a new mapper per call.
        return InstanceHolder.INSTANCE;
    }

    public static PictureReleaseRightStatusDomainMapper newInstance() {
        return new PictureReleaseRightStatusDomainMapper();
    }

    private static final class InstanceHolder {
        private static final PictureReleaseRightStatusDomainMapper_Factory INSTANCE = new PictureReleaseRightStatusDomainMapper_Factory();
    }
}
