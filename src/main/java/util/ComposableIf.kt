package util

import androidx.compose.runtime.Composable

/** The [content] when [condition] holds, else no composable (for optional slots). */
fun composableIf(condition: Boolean, content: @Composable () -> Unit): (@Composable () -> Unit)? =
    if (condition) content else null
