/*
 * Only JPEG is defined; its extension is "jpg", with no leading dot.
 */
package de.bravivan.ralvarel.sharing.core.data.file.model

/**
 * The formats an image file is written in, with the file name extension of each.
 */
sealed class ImageType(val extension: String) {
    data object Jpeg : ImageType("jpg")
}
