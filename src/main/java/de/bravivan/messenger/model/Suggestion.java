/*
 * Holds one partner suggestion's profile data as a mutable, serializable model: age, name, gender,
 * pictures, match info and status flags. Subclasses supply the list item type through type().
 * Setters store raw values, and getters convert them on read. Nullable wrappers and strings go
 * through NullSafe, the gender string becomes a Gender, and the picture URL comes from the first
 * list entry. equals compares most fields one by one, while hashCode mixes only three derived
 * values.
 */
package de.bravivan.messenger.model;

import de.bravivan.core.models.Gender;
import de.bravivan.core.models.HowWeMatch;
import de.bravivan.quatevel.domain.UnlockableEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import uc.c_2;

import util.NullSafe;

public abstract class Suggestion implements Comparable<Suggestion>, Serializable, TypedListPartnerItem, UnlockableEntity {
    private Integer age;
    protected Body body;
    protected String chiffre;
    private String displayName;
    private boolean isContact;
    /**
     * Kept as the raw string. getGender converts it on every call, and setGender stores any string
     * without checking it.
     */
    @c_2("gender")
    private String _gender;
    private HowWeMatch howWeMatch;
    private int backgroundId;
    private boolean isFavorite;
    private String occupation;
    private List<PictureURL> pictureURLs;
    private String previewPictureURL;
    /**
     * A Boolean, so the field can hold an unset state apart from false. isVisited flattens it
     * through NullSafe, and setVisited can only store true or false.
     */
    private Boolean visited;
    /**
     * Written by both setUnlockedByMe and setUserUnlockedByMe, and read by both isUnlockedByMe and
     * isUserUnlockedByMe.
     */
    private boolean userUnlockedByMe;
    private boolean online;

    @Override
    public boolean equals(Object suggestion){
        if (this == suggestion) return true;

        // The instanceof test also rejects null, so no separate null check is needed.
        if (!(suggestion instanceof Suggestion)) return false;

        Suggestion other = (Suggestion) suggestion;

        // Primitive fields such as online are boxed for Objects.equals. backgroundId is not
        // compared, so two suggestions that differ only there are equal.
        if (!Objects.equals(this.body,              other.body                     )) return false;
        if (!Objects.equals(this.chiffre,           other.chiffre                  )) return false;
        if (!Objects.equals(this.online,            other.online                   )) return false;
        if (!Objects.equals(this.isFavorite,        other.isFavorite               )) return false;
        if (!Objects.equals(this.howWeMatch,        other.howWeMatch               )) return false;
        if (!Objects.equals(this.occupation,        other.occupation               )) return false;
        if (!Objects.equals(this._gender,           other._gender                  )) return false;
        if (!Objects.equals(this.pictureURLs,       other.pictureURLs              )) return false;
        if (!Objects.equals(this.age,               other.age                      )) return false;
        if (!Objects.equals(this.isContact,         other.isContact                )) return false;
        if (!Objects.equals(this.displayName,       other.displayName              )) return false;
        // Reads the flag through the getter, so a subclass overriding isUserUnlockedByMe changes
        // what is compared here.
        if (!Objects.equals(this.isUserUnlockedByMe(), other.isUserUnlockedByMe()  )) return false;
        if (!Objects.equals(this.previewPictureURL, other.previewPictureURL        )) return false;

        return Objects.equals(this.visited, other.visited);
    }

    @Override
    public abstract int type(PartnerListItemTypeFactory typeFactory);

    public int getAge() {
        return NullSafe.intValue(this.age);
    }

    public int getBackgroundId() {
        return this.backgroundId;
    }

    public String getChiffre() {
        return NullSafe.nonNullString(this.chiffre);
    }

    public String getDisplayName() {
        return NullSafe.nonNullString(this.displayName);
    }

    public Gender getGender() {
        // Gives null when no gender string is stored. Otherwise the stored string is looked up by
        // name with Gender.valueOf on each call.
        return _gender != null ? Gender.valueOf(_gender) : null;
    }

    public HowWeMatch getHowWeMatch() {
        return this.howWeMatch;
    }

    public int getMatchingPoints() {
        // When no HowWeMatch is set, getHowWeMatch() returns null. The NullPointerException that
        // follows is caught and reported as 0 points.
        try{
            return getHowWeMatch().getMatchingPoints();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public String getOccupation() {
        return NullSafe.nonNullString(this.occupation);
    }

    public List<PictureURL> getPictureURLs() {
        return this.pictureURLs;
    }

    public String getPictureURL() {
        // Only the first entry is used. A null list, an empty list or a null first element all
        // give null, which then passes through nonNullString. Later entries are never read here.
        return NullSafe.nonNullString(pictureURLs != null && !pictureURLs.isEmpty() && pictureURLs.get(0) != null ? pictureURLs.get(0).getUrl() : null);
    }

    public String getPreviewPictureURL() {
        // Derived from the first picture URL, not from the previewPictureURL field; that field is
        // read only by equals.
        return getPictureURL();
    }

    public boolean isComplete() {
        // Always false at this level; subclasses may override it.
        return false;
    }

    public boolean isContact() {
        return this.isContact;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public boolean isOnline() {
        return this.online;
    }

    @Override
    public void setUnlockedByMe(final boolean unlockedByMe) {
        this.userUnlockedByMe = unlockedByMe;
    }

    /**
     * @return whether or not the Suggestion was unlocked by the current user.
     */
    @Override
    @Deprecated
    public boolean isUnlockedByMe() {
        return isUserUnlockedByMe();
    }

    public boolean isUserUnlockedByMe() {
        return userUnlockedByMe;
    }

    public boolean isVisited() {
        return NullSafe.booleanValue(this.visited);
    }

    public void setAge(Integer i) {
        this.age = i;
    }

    public void setBackgroundId(int i) {
        this.backgroundId = i;
    }

    public void setChiffre(String str){
        this.chiffre = str;
    }

    public void setContact(boolean contact) {
        this.isContact = contact;
    }

    public void setDisplayName(String str) {
        this.displayName = str;
    }

    public void setFavorite(boolean str) {
        this.isFavorite = str;
    }

    public void setGender(String str) {
        this._gender = str;
    }

    public void setHowWeMatch(HowWeMatch howWeMatch) {
        this.howWeMatch = howWeMatch;
    }

    public void setOccupation(String str) {
        this.occupation = str;
    }

    public void setOnline(boolean str) {
        this.online = str;
    }

    public void setPictureURLs(List<PictureURL> list) {
        this.pictureURLs = list;
    }

    public void setUserUnlockedByMe(boolean unlockedByMe) {
        this.userUnlockedByMe = unlockedByMe;
    }

    public void setVisited(boolean str) {
        visited = str;
    }

    @Override
    public int compareTo(Suggestion o) {
        // Every pair compares as equal, so a stable sort by natural order leaves the input order
        // unchanged.
        return 0;
    }

    @Override
    public int hashCode(){
        // Objects.hashCode yields 0 for a null chiffre.
        int result = Objects.hashCode(this.chiffre);
        // Each step computes 31 * result + next. For example, a null chiffre and a preview hash p
        // give 31 * 0 + p = p.
        result = 31 * result + this.getPreviewPictureURL().hashCode();
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, result p becomes 31 *
        // p + 1237 when isVisited() is false.
        result = 31 * result + Boolean.valueOf(this.isVisited()).hashCode();
        return result;
    }
}
