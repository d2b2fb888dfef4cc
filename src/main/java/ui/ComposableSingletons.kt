/*
 * Keeps that icon composable as one stored lambda that callers can reuse.
 */
package ui

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = { ComposableSingletonLambda1.render() }
}
