/*
 * Collects liked about-me ids plus flags for the personal cite and the photo. The id list is
 * created on the first addAboutMeId call.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.Defaults;

public class Likes implements Serializable {
    private List<Integer> aboutMeIds;
    private Boolean personalCite;
    private Boolean photo;

    public void addAboutMeId(int aboutMeId) {
        if (this.aboutMeIds == null) {
            this.aboutMeIds = new ArrayList<>();
        }
        this.aboutMeIds.add(aboutMeId);
    }

    public Collection<Integer> getAboutMeIds() {
        // A new empty ArrayList is built as the fallback on every call, whether or not it is used.
        return Defaults.collectionOrDefault(aboutMeIds, new ArrayList<>());
    }

    public boolean getPersonalCite() {
        return Defaults.booleanOrFalse(personalCite);
    }

    public boolean getPhoto() {
        return Defaults.booleanOrFalse(photo);
    }

    public void setPersonalCite(boolean personalCite) {
        // The primitive argument is autoboxed into the Boolean field.
        this.personalCite = personalCite;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }
}
