/*
 * Records which image was picked within an image pair, storing the pair id through the base
 * class's protected setter.
 */
package de.bravivan.messenger.model;

import util.Defaults;

public class IceBreakerSelection extends BaseIceBreakerImagePair {

    private String imageId;

    public IceBreakerSelection(String imagePairId, String imageId) {
        this.imageId = imageId;
        setImagePairId(imagePairId);
    }

    public String getImageId() {
        return Defaults.stringOrEmpty(imageId);
    }
}
