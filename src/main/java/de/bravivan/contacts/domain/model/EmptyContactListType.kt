/*
 * Names the two empty contact-list states; COMPLETE_PROFILE is the fallback.
 */
package de.bravivan.contacts.domain.model

enum class EmptyContactListType {
    INCOMPLETE_PROFILE, COMPLETE_PROFILE;
    companion object{
        val fallback: EmptyContactListType get() = COMPLETE_PROFILE
    }
}
