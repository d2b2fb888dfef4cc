/*
 * Serializable pair of body type and height, with getters reading the fields through Defaults.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.Objects;

import util.Defaults;

public class Body implements Serializable {

    private String bodyType;
    private Integer height;

    public Body(String bodyType, Integer height) {
        this.bodyType = bodyType;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain Body, even with
        // the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        Body body = (Body) o;

        return Objects.equals(this.bodyType, body.bodyType)
                && Objects.equals(this.height, body.height);
    }

    @Override
    public int hashCode() {
        // Hashes the same two raw fields that equals compares.
        return Objects.hash(bodyType, height);
    }

    public Body() {
    }

    public String getBodyType() {
        return Defaults.stringOrEmpty(bodyType);
    }

    public int getHeight() {
        return Defaults.intOrZero(height);
    }
}
