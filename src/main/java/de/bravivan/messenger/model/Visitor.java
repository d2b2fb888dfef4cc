package de.bravivan.messenger.model;

import java.util.Date;
import java.util.Objects;

import util.NullSafe;

public final class Visitor extends Suggestion {
    private Date lastVisit;
    private Boolean obfuscated;

    @Override
    public  boolean equals(Object visitorSuggestion) {
        if(this == visitorSuggestion) return true;
        if(visitorSuggestion == null) return false;
        // Requires a Visitor, so an instance of any other Suggestion subclass is never equal to
        // this one.
        if(!(visitorSuggestion instanceof Visitor)) return false;
        if(!super.equals(visitorSuggestion)) return false;

        Visitor other = (Visitor) visitorSuggestion;

        if (!Objects.equals(this.lastVisit, other.lastVisit)) return false;
        return Objects.equals(this.obfuscated, other.obfuscated);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getLastVisit() != null ? getLastVisit().hashCode() : 0);
        result = 31 * result + Boolean.valueOf(isObfuscated()).hashCode();
        return result;
    }

    public Date getLastVisit() {
        return this.lastVisit;
    }

    public boolean isObfuscated() {
        return NullSafe.booleanValue(this.obfuscated);
    }

    public void setLastVisit(Date str) {
        this.lastVisit = str;
    }

    public void setObfuscated(Boolean str) {
        this.obfuscated = str;
    }

    @Override
    public int type(PartnerListItemTypeFactory typeFactory) {
        // Passes this with the compile-time type Visitor, which selects the getItemType overload
        // that runs.
        return typeFactory.getItemType(this);
    }
}
