/*
 * The two states a favorite right's status can take.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class FavoriteRightStatus { ADD_FAVORITE, REMOVE_FAVORITE }
