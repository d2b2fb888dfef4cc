/*
 * Holds the word-growth limit above which a text change is a forbidden paste.
 */
@file:JvmName("CheckIsPasteForbiddenUseCaseKt")

package de.bravivan.communication.messaging.domain.usecase

internal const val NUMBER_OF_ALLOWED_WORDS_TO_PASTE = 3
