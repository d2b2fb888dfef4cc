/*
 * Throwable that carries a status code, a message and debug text, which defaults to empty.
 */
package de.bravivan.dorsano.aboutme.data.model

data class AboutMeAnswerException(val statusCode: Int, override val message: String?, val debugMessage: String = "") : Throwable()
