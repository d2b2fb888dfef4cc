/*
 * Abstract location made of zip, region, city, formatted region and distance range name, leaving
 * the combined region-and-zip text to subclasses. equals compares the five raw fields and accepts
 * any BaseLocation subclass, while hashCode mixes values read through the getters.
 */
package de.bravivan.messenger.model;

import java.util.Objects;

import util.Defaults;

public abstract class BaseLocation {
    private String city;
    private String distanceRangeName;
    private String formattedRegion;
    private String region;
    private String zip;

    public BaseLocation(String zip, String region, String city, String formattedRegion, String distanceRangeName) {
        this.zip = zip;
        this.region = region;
        this.city = city;
        this.formattedRegion = formattedRegion;
        this.distanceRangeName = distanceRangeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BaseLocation)) {
            return false;
        }
        BaseLocation other = (BaseLocation) obj;

        return Objects.equals(this.zip, other.zip)
                && Objects.equals(this.region, other.region)
                && Objects.equals(this.distanceRangeName, other.distanceRangeName)
                && Objects.equals(this.city, other.city)
                && Objects.equals(this.formattedRegion, other.formattedRegion);
    }

    /**
     * Starts at 23 and, for each field, multiplies by 31 before adding the field's hash, so field
     * order matters and swapping two values changes the result.
     */
    @Override
    public int hashCode() {
        int hash = 23;
        hash = hash * 31 + this.getZip().hashCode();
        hash = hash * 31 + this.getRegion().hashCode();
        // This getter returns the raw field, which can be null, so Objects.hashCode is used,
        // giving 0 for null. The other getters go through Defaults and have .hashCode() called on
        // them directly.
        hash = hash * 31 + Objects.hashCode(this.getDistanceRangeName());
        hash = hash * 31 + this.getCity().hashCode();
        hash = hash * 31 + this.getFormattedRegion().hashCode();
        return hash;
    }

    public BaseLocation() {
    }

    public String getCity() {
        return Defaults.stringOrEmpty(city);
    }

    /**
     * Unlike the other getters, returns the stored value without a Defaults fallback.
     */
    public String getDistanceRangeName() {
        return this.distanceRangeName;
    }

    public String getFormattedRegion() {
        return Defaults.stringOrEmpty(formattedRegion);
    }

    public String getRegion() {
        return Defaults.stringOrEmpty(region);
    }

    public String getZip() {
        return Defaults.stringOrEmpty(zip);
    }

    public abstract String getFormattedRegionAndZip();
}
