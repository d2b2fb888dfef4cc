/*
 * Holds the event and minimum count used by the onboarding strategy.
 */
package de.bravivan.matchprofile.domain.strategy

import events.EventIds

internal const val ONBOARDING_COMMUNICATION_MIN_EVENT_COUNT = 3

val OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING = EventIds.OPEN_MATCH_PROFILE
