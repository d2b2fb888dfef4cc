/*
 * Serialized by constant name, so the payload must read OPEN or DONE.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class QuizStatusData {
    OPEN,
    DONE
}
