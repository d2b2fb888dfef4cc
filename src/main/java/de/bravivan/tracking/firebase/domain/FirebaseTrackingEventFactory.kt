/*
 * Turns either kind of tracking event into a FirebaseTrackingEvent. Contract events that are
 * FirebaseEvent supply their own name, method, type and extra key-value pairs, which become
 * parameters. Core event constants go through a fixed table to a name and constant parameters. Any
 * event that neither path recognises yields an empty name, no parameters and isTrackable false,
 * rather than null or an exception. Callers therefore need to check isTrackable.
 */
package de.bravivan.tracking.firebase.domain

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.core.model.TrackingEvent as CoreTrackingEvent
import de.bravivan.tracking.firebase.model.FirebaseTrackingEvent
import tracking.addIfNotNull

class FirebaseTrackingEventFactory {

    /**
     * These keys are shared by both create overloads, so the contract path and the fixed login
     * mappings send the same key names.
     */
    private val KEY_METHOD = "method"
    private val KEY_TYPE = "type"

    /**
     * Parameters are built in a fixed order: method, then type, then each additionalParameters
     * entry. For example, a FirebaseEvent with method "eMail", type "403" and no extras gives the
     * list method, type. The result keeps the default isTrackable of true.
     */
    fun create(trackingEvent: TrackingEvent): FirebaseTrackingEvent {
        // The is check smart-casts trackingEvent, which is what makes firebaseEventName, method,
        // type and additionalParameters reachable below.
        return if (trackingEvent is FirebaseEvent) {
            FirebaseTrackingEvent(
                trackingEvent.firebaseEventName,
                mutableListOf<TrackingParameter>().apply {
                    addIfNotNull(KEY_METHOD, trackingEvent.method)
                    addIfNotNull(KEY_TYPE, trackingEvent.type)
                    // Each entry is destructured into key and value and appended after method and
                    // type, in the iteration order of additionalParameters.
                    trackingEvent.additionalParameters.forEach { (key, value) ->
                        addIfNotNull(key, value)
                    }
                }.toTypedArray()
            )
        } else {
            // A contract event that is not a FirebaseEvent gives an empty name and no parameters,
            // marked as not trackable.
            FirebaseTrackingEvent("", emptyArray(), false)
        }
    }

    /**
     * This overload takes the core TrackingEvent and is picked by the argument's static type over
     * the contract overload. Several constants share one event name and differ only in parameters.
     * FEEDBACK_GOOD, FEEDBACK_BAD and FEEDBACK_LATER all send "feedback" with appRating good, bad
     * or later. Any constant without a branch falls to else and becomes untrackable with an empty
     * name.
     */
    fun create(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent): FirebaseTrackingEvent =
        when (trackingEvent) {
            // Branches with an empty array send the event name alone.
            CoreTrackingEvent.TEST_FINISH -> FirebaseTrackingEvent(
                "testfinish",
                arrayOf()
            )
            CoreTrackingEvent.QUESTIONNAIRE_INTERNET_CONNECTION_CHANGE -> FirebaseTrackingEvent(
                "questionnaire_internetConnectionChange",
                arrayOf()
            )

            CoreTrackingEvent.QUESTIONNAIRE_REAUTHENTICATION_SUCCESS -> FirebaseTrackingEvent(
                "questionnaire_reauthentication_success",
                arrayOf()
            )

            CoreTrackingEvent.QUESTIONNAIRE_REAUTHENTICATION_ERROR -> FirebaseTrackingEvent(
                "questionnaire_reauthentication_error",
                arrayOf()
            )

            CoreTrackingEvent.PARTNER_PROFILE_SWIPE -> FirebaseTrackingEvent(
                "partnerprofile_swipe",
                arrayOf()
            )

            CoreTrackingEvent.PARTNER_PROFILE_REJECT -> FirebaseTrackingEvent(
                "partnerprofile_reject",
                arrayOf()
            )

            CoreTrackingEvent.GUIDANCE_ABOUT_ME_APPROVE -> FirebaseTrackingEvent(
                "guidance_aboutme_approve",
                arrayOf()
            )

            CoreTrackingEvent.GUIDANCE_ABOUT_ME_ABORT -> FirebaseTrackingEvent(
                "guidance_aboutme_abort",
                arrayOf()
            )

            CoreTrackingEvent.GUIDANCE_PUSH_APPROVE -> FirebaseTrackingEvent(
                "guidance_push_approve",
                arrayOf()
            )

            CoreTrackingEvent.GUIDANCE_PUSH_ABORT -> FirebaseTrackingEvent(
                "guidance_push_abort",
                arrayOf()
            )

            CoreTrackingEvent.GUIDANCE_PUSH_NEVER -> FirebaseTrackingEvent(
                "guidance_push_never",
                arrayOf()
            )

            CoreTrackingEvent.GUIDANCE_MIGRATEDUSER_ABORT -> FirebaseTrackingEvent(
                "guidance_migratedusers_abort",
                arrayOf()
            )

            CoreTrackingEvent.GUIDANCE_MIGRATEDUSER_APPROVE -> FirebaseTrackingEvent(
                "guidance_migratedusers_approve",
                arrayOf()
            )

            CoreTrackingEvent.FEEDBACK_GOOD -> FirebaseTrackingEvent(
                "feedback",
                arrayOf(
                    TrackingParameter("appRating", "good")
                )
            )

            CoreTrackingEvent.FEEDBACK_BAD -> FirebaseTrackingEvent(
                "feedback",
                arrayOf(
                    TrackingParameter("appRating", "bad")
                )
            )

            CoreTrackingEvent.FEEDBACK_LATER -> FirebaseTrackingEvent(
                "feedback",
                arrayOf(
                    TrackingParameter("appRating", "later")
                )
            )

            CoreTrackingEvent.REGISTRATION_NO_GENDER -> FirebaseTrackingEvent(
                "Registration_error_noGender",
                arrayOf()
            )

            CoreTrackingEvent.REGISTRATION_GENDER_SUBMIT -> FirebaseTrackingEvent(
                "registration_gender_submit",
                arrayOf()
            )

            CoreTrackingEvent.LOGIN_START -> FirebaseTrackingEvent("login_start", arrayOf())

            // A successful login sends "login" with method eMail. The error branches below all use
            // the name "loginError" with method eMail, plus a type of unspecified, 403 or 429.
            CoreTrackingEvent.LOGIN_SUCCESSFUL_WITH_EMAIL -> FirebaseTrackingEvent(
                "login",
                arrayOf(TrackingParameter(KEY_METHOD, "eMail"))
            )

            CoreTrackingEvent.LOGIN_ERROR_EMAIL -> FirebaseTrackingEvent(
                "loginError",
                arrayOf(
                    TrackingParameter(KEY_METHOD, "eMail"),
                    TrackingParameter(KEY_TYPE, "unspecified")
                )
            )

            CoreTrackingEvent.LOGIN_ERROR_EMAIL_403 -> FirebaseTrackingEvent(
                "loginError",
                arrayOf(TrackingParameter(KEY_METHOD, "eMail"), TrackingParameter(KEY_TYPE, "403"))
            )

            CoreTrackingEvent.LOGIN_ERROR_EMAIL_429 -> FirebaseTrackingEvent(
                "loginError",
                arrayOf(TrackingParameter(KEY_METHOD, "eMail"), TrackingParameter(KEY_TYPE, "429"))
            )

            // Both web redirects send "goToWeb" and differ only in location: registration or
            // login.
            CoreTrackingEvent.GO_TO_WEB_REGISTRATION -> FirebaseTrackingEvent(
                "goToWeb",
                arrayOf(TrackingParameter("location", "registration")))

            CoreTrackingEvent.GO_TO_WEB_LOGIN -> FirebaseTrackingEvent(
                "goToWeb",
                arrayOf(TrackingParameter("location", "login"))
            )
            else -> FirebaseTrackingEvent("", arrayOf(), false)
        }
}
