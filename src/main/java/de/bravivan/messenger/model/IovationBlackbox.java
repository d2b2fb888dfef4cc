/*
 * Serializable holder for a single string that Gson writes under the JSON key named in its
 * SerializedName annotation.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class IovationBlackbox implements Serializable {

    @SerializedName("fd")
    private String blackBoxContent;

    public IovationBlackbox(String blackBoxContent) {
        this.blackBoxContent = blackBoxContent;
    }
}
