/*
 * Three outcomes of loading the song: a success whose song may be absent, the feature not offered,
 * or an error without detail.
 */
package de.bravivan.dorsano.core.domain.model

import de.bravivan.contract.mysong.domain.model.Song

sealed class MySongResult {
    /** song is null when the user has not chosen one. */
    data class Success(val song: Song?) : MySongResult()

    /** The song feature is not offered to this user. */
    data object Unavailable : MySongResult()

    data object Error : MySongResult()
}
