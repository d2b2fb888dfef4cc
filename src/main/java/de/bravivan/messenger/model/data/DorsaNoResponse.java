/*
 * Holds one profile as deserialized data: arrays of profile elements, about-me entries and photos,
 * a chiffre string, two flags, a location, and lists of similarities and valvoNo entries. The
 * getters for the three arrays and for chiffre pass the raw field through ObjectDefaults before
 * returning it. Location, similarities and valvoNo are returned exactly as stored. Instances come
 * either from the no-argument constructor, which leaves every field at its Java default except
 * similarities, or from the all-arguments constructor, which sets them all.
 */
package de.bravivan.messenger.model.data;

import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse;
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.LifestyleHighlightResponse;
import de.bravivan.messenger.app.profile.data.model.ProfileSimilarityResponse;
import de.bravivan.messenger.app.profile.editable.data.model.LocationResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import common.ObjectDefaults;

public final class DorsaNoResponse implements Serializable {

    /**
     * Stored as an array but exposed as a List by getProfileElements, and aboutMes and photos are
     * handled the same way by their getters.
     */
    private ProfileElementResponse[] profileElements;

    private String chiffre;

    private boolean idChecked;

    private boolean profileApproved;

    private LocationResponse location;

    private AboutMeResponse[] aboutMes;

    private PhotoResponse[] photos;

    /**
     * Starts as an empty list, but the all-arguments constructor overwrites it with whatever it is
     * given, including null, and getSimilarities returns that value unchanged.
     */
    private List<ProfileSimilarityResponse> similarities = new ArrayList<>();

    /**
     * No default here, so getValvoNo() can return null when the response omits it.
     */
    private List<LifestyleHighlightResponse> valvoNo;

    public List<AboutMeResponse> getAboutMes() {
        return ObjectDefaults.nonNullList(aboutMes);
    }

    public String getChiffre() {
        return ObjectDefaults.nonNullString(chiffre);
    }

    public List<LifestyleHighlightResponse> getValvoNo() {
        return valvoNo;
    }

    public LocationResponse getLocation() {
        return location;
    }

    public List<PhotoResponse> getPhotos() {
        return ObjectDefaults.nonNullList(photos);
    }

    public List<ProfileElementResponse> getProfileElements() {
        return ObjectDefaults.nonNullList(profileElements);
    }

    public List<ProfileSimilarityResponse> getSimilarities() {
        return similarities;
    }

    public boolean isIdChecked() {
        return idChecked;
    }

    public boolean isProfileApproved() {
        return profileApproved;
    }

    public DorsaNoResponse() {
    }

    /**
     * Stores every argument by reference without checks, so later changes to the passed arrays or
     * lists show through the getters.
     */
    public DorsaNoResponse(ProfileElementResponse[] profileElements, String chiffre, boolean idChecked, boolean profileApproved, LocationResponse location, AboutMeResponse[] aboutMes, PhotoResponse[] photos, List<ProfileSimilarityResponse> similarities, List<LifestyleHighlightResponse> valvoNo) {
        this.profileElements = profileElements;
        this.chiffre = chiffre;
        this.idChecked = idChecked;
        this.profileApproved = profileApproved;
        this.location = location;
        this.aboutMes = aboutMes;
        this.photos = photos;
        this.similarities = similarities;
        this.valvoNo = valvoNo;
    }
}
