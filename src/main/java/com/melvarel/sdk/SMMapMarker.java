package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable form: writeExternal and readExternal must keep the same field order: version,
 * longitude, latitude, description, title.
 */
public class SMMapMarker implements Externalizable {

    /**
     * Written first on serialization so a reader can see which layout it has; reading discards it.
     */
    double version = 3.4;

    /** Longitude */
    @SerializedName("lng")
    double longitude;

    /** Latitude */
    @SerializedName("lat")
    double latitude;

    /** Description of the marker */
    @SerializedName("desc")
    String description;

    /** Title of the marker */
    String title;

    /**
     * Find the description of the marker.
     *
     * @return The description of the marker.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Find the latitude of the marker.
     *
     * @return The latitude of the marker.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Find the longitude of the marker.
     *
     * @return The longitude of the marker.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Find the title of the marker.
     *
     * @return The title of the marker.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public void readExternal(ObjectInput objectInput)
            throws IOException, ClassNotFoundException {

        // The stored version is read but not kept
        ((Double) objectInput.readObject()).doubleValue();
        // Coordinates are written as boxed Double objects, so they must be read back with
        // readObject and unboxed, not with readDouble.
        longitude = (Double) objectInput.readObject();
        latitude = (Double) objectInput.readObject();
        description = (String) objectInput.readObject();
        title = (String) objectInput.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {

        objectOutput.writeObject(version);
        objectOutput.writeObject(longitude);
        objectOutput.writeObject(latitude);
        objectOutput.writeObject(description);
        objectOutput.writeObject(title);
    }
}
