/*
 * The two states a picture release right can take.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class PictureReleaseRightStatus { RELEASED, NOT_RELEASED }
