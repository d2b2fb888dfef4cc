/*
 * Base for ice breaker types that carry an image pair id, which only subclasses or the package can
 * set.
 */
package de.bravivan.messenger.model;

import util.Defaults;

public abstract class BaseIceBreakerImagePair {

    private String imagePairId;

    public String getImagePairId() {
        return Defaults.stringOrEmpty(imagePairId);
    }

    protected void setImagePairId(String imagePairId) {
        this.imagePairId = imagePairId;
    }
}
