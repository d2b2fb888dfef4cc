package de.bravivan.photoeditor.domain.model

/** The size, in view pixels, of the frame the photo is cropped to. */
data class MaskDimensions(val width: Int, val height: Int)
