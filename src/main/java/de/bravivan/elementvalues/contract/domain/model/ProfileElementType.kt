/*
 * How a profile element's value is entered: one or several choices, a number, or free text.
 */
package de.bravivan.elementvalues.contract.domain.model

enum class ProfileElementType {
    SINGLE_CHOICE,
    MULTI_CHOICE,
    NUMBER,
    FREETEXT,
    MULTI_CHOICE_WITH_FREETEXT,
    MULTI_FREETEXT,
}
