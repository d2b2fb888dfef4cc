/*
 * A serializable value that holds an optional body type and height; the getters replace null
 * fields through ObjectDefaults, while equals and hashCode use the raw fields.
 */
package de.bravivan.aldarex.core.data.model;

import java.io.Serializable;
import java.util.Objects;

import commons.ObjectDefaults;

public class Body implements Serializable {

    private String bodyType;

    private Integer height;

    public Body(String bodyType, Integer height) {
        this.bodyType = bodyType;
        this.height = height;
    }

    public Body() {}

    public String getBodyType() {
        return ObjectDefaults.defaultString(bodyType);
    }

    public int getHeight() {
        return ObjectDefaults.defaultInt(height);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Body body = (Body)obj;
        // Compares the stored fields, not the getter results, so a Body with a null height is
        // unequal to one holding the value getHeight() would return for it.
        return Objects.equals(bodyType, body.bodyType) && Objects.equals(height, body.height);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bodyType, height);
    }
}
