/*
 * Holds one profile element's identity, type, approval status and its answer, which can be a
 * single choice, several choices, free text or a number. Most getters pass their field through
 * NullSafeHelper or ObjectDefaults, so callers get a fallback such as ApprovalStatus.NO_ENTRY in
 * place of the stored field. Each setter overwrites one kind of value and leaves the others alone.
 */
package de.bravivan.messenger.app.profile.data.model;

import android.text.TextUtils;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType;

import java.io.Serializable;
import java.util.List;

import util.NullSafeHelper;
import util.ObjectDefaults;

/**
 * Profile element that holds values for all different types.
 */
public class ProfileElement implements Serializable {
    private ApprovalStatus approvalStatus;
    private ProfileElementId identifier;
    private ProfileElementType type;

    private String text;

    private String valueSingleChoice;
    private String[] valueMultiChoice;
    private String valueFreetext;
    private Integer valueNumber;

    public ProfileElement(ProfileElementId identifier) {
        this.identifier = identifier;
    }

    public ProfileElement(ProfileElementId identifier, ProfileElementType type) {
        this.identifier = identifier;
        this.type = type;
    }

    /**
     * Counts the selected choices and adds one when free text is present, so free text counts as
     * an extra choice. For example, two choices plus the free text "other" give 3. Empty or null
     * free text adds nothing, because TextUtils.isEmpty treats both as empty.
     */
    public int getMultiChoiceCount() {
        int multiChoiceValuesSize = getValueMultiChoice().size();
        if (!TextUtils.isEmpty(getValueFreetext())) {
            multiChoiceValuesSize++;
        }
        return multiChoiceValuesSize;
    }

    public ApprovalStatus getApprovalStatus() {
        return NullSafeHelper.orDefault(approvalStatus, ApprovalStatus.NO_ENTRY);
    }

    public ProfileElementId getId() {
        return identifier;
    }

    public String getText() {
        return NullSafeHelper.stringOrEmpty(text);
    }

    public ProfileElementType getType() {
        return type;
    }

    public String getValueFreetext() {
        return NullSafeHelper.stringOrEmpty(valueFreetext);
    }

    /**
     * @return a list of multiple selection values.
     */
    public List<String> getValueMultiChoice() {
        return NullSafeHelper.listOrEmpty(valueMultiChoice);
    }

    public Integer getValueNumber() {
        return ObjectDefaults.orZero(valueNumber);
    }

    public String getValueSingleChoice() {
        return NullSafeHelper.stringOrEmpty(valueSingleChoice);
    }


    /**
     * Supports only one freetext per profile element.
     */
    public void setValueFreetext(String valueFreetext) {
        this.valueFreetext = valueFreetext;
    }

    public void setValueMultiChoice(List<String> values) {
        if (values != null) {
            // Copies the list into a new array of the same size, so later changes to the caller's
            // list do not reach this element. A null list clears the stored choices.
            valueMultiChoice = new String[values.size()];
            values.toArray(valueMultiChoice);
        } else {
            valueMultiChoice = null;
        }
    }

    public void setValueNumber(int value) {
        this.valueNumber = value;
    }

    public void setValueSingleChoice(String value) {
        this.valueSingleChoice = value;
    }
}
