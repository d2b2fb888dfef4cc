package de.bravivan.core.android.model

/**
 * What a web page hands over when it starts a file download.
 */
data class DownloadParams(
    val url: String,
    val userAgent: String,
    val contentDisposition: String,
    val mimetype: String,
)
