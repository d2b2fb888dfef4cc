/*
 * The domain twin of QuizStatusData, without serialization annotations.
 */
package de.bravivan.ralvarel.common.domain.model

enum class QuizStatus {
    OPEN,
    DONE
}
