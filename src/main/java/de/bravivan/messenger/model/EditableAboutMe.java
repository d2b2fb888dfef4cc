/*
 * AboutMe that also carries an ApprovalStatus, set only through its constructor.
 */
package de.bravivan.messenger.model;

import de.bravivan.core.models.ApprovalStatus;

import util.Defaults;

/**
 * Equality and hashing are inherited, so two instances that differ only in approvalStatus count as
 * equal.
 */
public final class EditableAboutMe extends AboutMe {
    private ApprovalStatus approvalStatus;

    public EditableAboutMe(String answer, String topic, Integer id, ApprovalStatus approvalStatus) {
        super(answer, topic, id);
        this.approvalStatus = approvalStatus;
    }

    @Override
    public String getAnswer() {
        return Defaults.stringOrEmpty(answer);
    }

    public ApprovalStatus getApprovalStatus() {
        return approvalStatus;
    }
}
