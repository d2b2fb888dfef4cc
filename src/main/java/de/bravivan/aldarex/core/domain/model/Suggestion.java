/*
 * Abstract base for a suggested profile in a listing, holding its chiffre, body, display details,
 * picture list, match data and favorite, online and unlock flags. Getters pass age, chiffre, name
 * and occupation through ObjectDefaults, while the match object and picture list come back as
 * stored. Equality compares every field, and the hash uses the chiffre and the first picture URL.
 * The unlock state lives in one field that the UnlockableEntity methods and the plain accessors
 * both read and write.
 */
package de.bravivan.aldarex.core.domain.model;

import de.bravivan.quatevel.domain.UnlockableEntity;
import matching.personality.HowWeMatch;
import de.bravivan.aldarex.core.data.model.Body;
import de.bravivan.aldarex.core.data.model.PictureURL;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import util.ObjectDefaults;

public abstract class Suggestion implements Comparable<Suggestion>, Serializable, UnlockableEntity {
    /**
     * Boxed so it can be unset; getAge hands a null through orZero instead of unboxing it.
     */
    private Integer age;
    /**
     * Protected, like chiffre, so subclasses can read both directly without going through the
     * getters.
     */
    protected Body body;
    protected String chiffre;
    private String displayName;
    private HowWeMatch howWeMatch;
    private boolean isFavorite;
    private String occupation;
    private boolean online;
    private List<PictureURL> pictureURLs;
    private boolean userUnlockedByMe;

    @Override
    public int compareTo(Suggestion suggestion) {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) o;
        // Any mismatch among the ten fields gives false; the booleans are boxed only to compare
        // them with equals, and with Objects.equals a null field matches only another null.
        return (!Objects.equals(this.body, suggestion.body) || !Objects.equals(this.chiffre, suggestion.chiffre) || !Boolean.valueOf(this.online).equals(Boolean.valueOf(suggestion.online)) || !Boolean.valueOf(this.isFavorite).equals(Boolean.valueOf(suggestion.isFavorite)) || !Objects.equals(this.howWeMatch, suggestion.howWeMatch) || !Objects.equals(this.occupation, suggestion.occupation) || !Objects.equals(this.pictureURLs, suggestion.pictureURLs) || !Objects.equals(this.age, suggestion.age) || !Objects.equals(this.displayName, suggestion.displayName) || !Boolean.valueOf(isUserUnlockedByMe()).equals(Boolean.valueOf(suggestion.isUserUnlockedByMe()))) ? false : isEqual;
    }

    public int getAge() {
        return ObjectDefaults.orZero(this.age);
    }

    public String getChiffre() {
        return ObjectDefaults.orEmpty(this.chiffre);
    }

    public String getDisplayName() {
        return ObjectDefaults.orEmpty(this.displayName);
    }

    public HowWeMatch getHowWeMatch() {
        return this.howWeMatch;
    }

    public int getMatchingPoints() {
        // A missing match object makes this call throw NullPointerException, and that case yields
        // zero points.
        try {
            return getHowWeMatch().getMatchingPoints();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public String getOccupation() {
        return ObjectDefaults.orEmpty(this.occupation);
    }

    public String getPictureURL() {
        List<PictureURL> pictureURLs = this.pictureURLs;
        // A null list, an empty list or a null first entry all pass null to orEmpty; otherwise the
        // first entry's URL is used, so list order decides which picture is the preview.
        return ObjectDefaults.orEmpty((pictureURLs == null || pictureURLs.isEmpty() || this.pictureURLs.get(0) == null) ? null : this.pictureURLs.get(0).getUrl());
    }

    public List<PictureURL> getPictureURLs() {
        return this.pictureURLs;
    }

    public String getPreviewPictureURL() {
        return getPictureURL();
    }

    @Override
    public int hashCode() {
        // Built only from chiffre and the preview URL, both taken from fields that equals
        // compares, so equal objects hash alike; for example chiffre "A" (hash 65) gives 2015 plus
        // the URL's hash.
        return (this.chiffre.hashCode() * 31) + getPreviewPictureURL().hashCode();
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public boolean isOnline() {
        return this.online;
    }

    /**
     * Kept for the interface and delegates, so both getter names always report the same field.
     */
    @Deprecated
    @Override // de.bravivan.quatevel.domain.UnlockableEntity
    public boolean isUnlockedByMe() {
        return isUserUnlockedByMe();
    }

    public boolean isUserUnlockedByMe() {
        return this.userUnlockedByMe;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setChiffre(String chiffre) {
        this.chiffre = chiffre;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setHowWeMatch(HowWeMatch howWeMatch) {
        this.howWeMatch = howWeMatch;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPictureURLs(List<PictureURL> pictureURLs) {
        this.pictureURLs = pictureURLs;
    }

    /**
     * Writes the same field as setUserUnlockedByMe, so either setter changes what both unlock
     * getters return.
     */
    @Override // de.bravivan.quatevel.domain.UnlockableEntity
    public void setUnlockedByMe(boolean userUnlockedByMe) {
        this.userUnlockedByMe = userUnlockedByMe;
    }

    public void setUserUnlockedByMe(boolean userUnlockedByMe) {
        this.userUnlockedByMe = userUnlockedByMe;
    }
}
