/*
 * The fragment picks ANIMATED only when its arguments say isAfterQuiz.
 */
package de.bravivan.ralvarel.result.view.model

/**
 * How the result content comes in: at once, or animated after the quiz.
 */
enum class ContentEmersion {
    DEFAULT,
    ANIMATED
}
