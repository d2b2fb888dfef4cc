/*
 * Typed SavedStateHandle lookups where an absent or null value yields the default, or an
 * IllegalStateException from error.
 */
package app.android.ktx

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.getOrDefault(
    key: String,
    defaultValue: T,
): T = this[key] ?: defaultValue

fun <T> SavedStateHandle.getRequired(key: String): T = this[key] ?: error("SavedStateHandle is missing required '$key' argument")
