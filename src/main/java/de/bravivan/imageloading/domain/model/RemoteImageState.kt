/*
 * Reports how loading a remote image went (loading, success or error), and each state carries a
 * painter that may be null.
 */
package de.bravivan.imageloading.domain.model

import androidx.compose.ui.graphics.painter.Painter

/**
 * Loading state of a remote image as reported to its caller.
 */
sealed class RemoteImageState {
    data class Loading(val painter: Painter?) : RemoteImageState()

    data class Success(val painter: Painter?) : RemoteImageState()

    data class Error(val painter: Painter?) : RemoteImageState()
}
