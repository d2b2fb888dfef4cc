/*
 * Gives a user's raw string identifier its own distinct type through an inline value class.
 */
package de.bravivan.core.domain.model

import kotlin.jvm.JvmInline

@JvmInline
value class UserId(
    val value: String
)
