/*
 * Wraps a profile together with its profile information, and each getter hands back a default
 * object when its field was never set.
 */
package de.bravivan.messenger.model.data;

import de.bravivan.user.data.remote.model.ProfileInformationResponse;

import java.io.Serializable;
import java.util.Date;

import common.ObjectDefaults;

public final class DorsaNoWrapperResponse implements Serializable {

    private DorsaNoResponse profile;

    private ProfileInformationResponse info;

    /**
     * The default is built with fixed values and the current time on every call, even when info is
     * set, because Java evaluates the argument before nonNullValue runs.
     */
    public ProfileInformationResponse getInfo() {
        return ObjectDefaults.nonNullValue(
            info,
            new ProfileInformationResponse(
                100,
                0,
                12,
                0,
                0,
                false,
                false,
                new Date(),
                0,
                0
            )
        );
    }

    /**
     * The empty DorsaNoResponse is likewise constructed on each call, whether or not profile is
     * present.
     */
    public DorsaNoResponse getProfile() {
        // A missing profile becomes an empty DorsaNoResponse rather than null.
        return ObjectDefaults.nonNullValue(profile, new DorsaNoResponse());
    }

    public DorsaNoWrapperResponse() {
    }

    public DorsaNoWrapperResponse(DorsaNoResponse profile, ProfileInformationResponse info) {
        this.profile = profile;
        this.info = info;
    }
}
