package de.bravivan.messenger.model;

import java.io.Serializable;

import uc.c_2;

public class IovationBlackbox implements Serializable {

    /**
     * Serialized under the field name "fd".
     */
    @c_2("fd")
    private String blackBoxContent;

    public IovationBlackbox(String blackBoxContent) {
        this.blackBoxContent = blackBoxContent;
    }
}
