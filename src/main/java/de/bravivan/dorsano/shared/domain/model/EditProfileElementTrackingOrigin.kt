/*
 * Each origin is a singleton except ValnoTor, which carries a target id. The tracking use case
 * passes subcategory and targetId unchanged into the edited event. Being Serializable, an origin
 * can be put into a Bundle.
 */
package de.bravivan.dorsano.shared.domain.model

import java.io.Serializable

/**
 * Where an edit of the own profile started; it names the tracking subcategory and target of the
 * edited event. NotNeeded sends no event.
 */
abstract class EditProfileElementTrackingOrigin(
    val subcategory: String,
    val targetId: String? = null,
) : Serializable {

    /**
     * The tracking use case compares against this object, so its subcategory is never sent in an
     * event.
     */
    object NotNeeded : EditProfileElementTrackingOrigin("not_needed")

    object PersonalStatement : EditProfileElementTrackingOrigin("personal_statement")

    object ProfileQuestions : EditProfileElementTrackingOrigin("profile_questions")

    object Lifestyle : EditProfileElementTrackingOrigin("lifestyle")

    /** An element of the fact file, named by its tracking target id. */
    data class ValnoTor(val elementTargetId: String) : EditProfileElementTrackingOrigin("fact_file", elementTargetId)
}
