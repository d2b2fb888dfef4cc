/*
 * Serializable count of children at home and in total. equals compares the raw Integer fields,
 * while hashCode uses the defaulted int getters.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.Objects;

import util.Defaults;

public class Kids implements Serializable {

    private Integer atHome;
    private Integer total;

    public Kids(Integer atHome, Integer total) {
        this.atHome = atHome;
        this.total = total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Kids)) {
            return false;
        }
        Kids other = (Kids) obj;

        return Objects.equals(atHome, other.atHome)
                && Objects.equals(total, other.total);
    }

    @Override
    public int hashCode() {
        int hash = 23;
        // Integer.valueOf(n).hashCode() is n, so atHome 1 and total 2 give (23 * 31 + 1) * 31 + 2
        // = 22136.
        hash = hash * 31 + Integer.valueOf(this.getAtHome()).hashCode();
        hash = hash * 31 + Integer.valueOf(this.getTotal()).hashCode();
        return hash;
    }

    public Kids() {
    }

    public int getAtHome() {
        return Defaults.intOrZero(atHome);
    }

    public int getTotal() {
        return Defaults.intOrZero(total);
    }
}
