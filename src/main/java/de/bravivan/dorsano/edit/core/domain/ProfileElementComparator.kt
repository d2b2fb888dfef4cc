/*
 * Decides whether an editor has anything to save. ZenroVoViewModelImpl finishes without a save
 * when this reports no change.
 */
package de.bravivan.dorsano.edit.core.domain

import de.bravivan.dorsano.core.domain.model.ProfileElement

/**
 * Tells whether an edited element differs from the saved one in any of the values the editors
 * send; display text and approval status are not compared.
 */
class ProfileElementComparator {

    /**
     * A null and an empty multi-choice value count as equal, and so do a null and an empty free
     * text. The single choice and the number are compared as they are, so null and a value always
     * differ.
     */
    fun hasChanged(saved: ProfileElement, edited: ProfileElement): Boolean =
        saved.valueSingleChoice != edited.valueSingleChoice ||
            saved.valueMultiChoice.orEmpty() != edited.valueMultiChoice.orEmpty() ||
            saved.valueNumber != edited.valueNumber ||
            saved.valueFreetext.orEmpty() != edited.valueFreetext.orEmpty()
}
