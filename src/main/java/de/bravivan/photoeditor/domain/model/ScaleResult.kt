package de.bravivan.photoeditor.domain.model

/**
 * Scales (view pixels per image pixel) of the photo in the editor: the one it opens with and the
 * range the user may zoom in; the smallest still covers the mask.
 */
data class ScaleResult(val initialScale: Float, val minScale: Float, val maxScale: Float)
