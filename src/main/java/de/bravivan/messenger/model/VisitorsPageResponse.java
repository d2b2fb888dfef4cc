/*
 * Carries one page of visitors plus a flag saying whether the visitor list is active. The visitors
 * are exposed through the PartnersPageResponse interface.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import paging.PartnersPageResponse;

import util.NullSafe;

public class VisitorsPageResponse implements Serializable, PartnersPageResponse<Visitor> {

    /**
     * Starts as an empty list, so getPartnersList returns a list even before setVisitors runs.
     * setVisitors replaces it with the given reference.
     */
    private List<Visitor> visitors = new ArrayList<>();
    private boolean visitorListActive;

    public VisitorsPageResponse (){}

    @Override
    public List<Visitor> getPartnersList() {
        return this.visitors;
    }

    public boolean isVisitorListActive () {
        return NullSafe.orDefault(visitorListActive, true);
    }

    public void setVisitorListActive (boolean visitorListActive) {
        this.visitorListActive = visitorListActive;
    }

    public void setVisitors(List<Visitor> visitors) {
        this.visitors = visitors;
    }
}
