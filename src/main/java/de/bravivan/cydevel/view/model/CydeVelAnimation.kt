package de.bravivan.cydevel.view.model

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * The live animation values of the celebration layer; the layer reads them while they run.
 */
class CydeVelAnimation(
    val pulse: MutableFloatState,
    val fade: MutableFloatState,
    val grow: MutableFloatState,
    val rotation: MutableFloatState,
    val bounceBack: MutableFloatState,
    val fadeOut: MutableFloatState,
    val isRotating: MutableState<Boolean>
)
