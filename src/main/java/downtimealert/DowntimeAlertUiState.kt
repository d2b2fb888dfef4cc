package downtimealert

/**
 * What the downtime screen shows. The status button opens url and is only shown when
 * statusButtonText is set.
 */
data class DowntimeAlertUiState(
    val title: String,
    val message: String,
    val retryButtonText: String,
    val statusButtonText: String?,
    val url: String,
    val isLoading: Boolean,
)
