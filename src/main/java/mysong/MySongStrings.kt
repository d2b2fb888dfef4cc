/*
 * Groups three string ids: the saved announcement, the selection failure text and the song URL.
 */
package mysong

/**
 * The song picker's texts (not in the tree: written from its view model). The song's page is the
 * Spotify track URL the partner profile opens too.
 */
object MySongStrings {
    val songSavedAnnouncement = R.string.my_song_saved_announcement
    val songSelectionFailed = R.string.my_song_selection_failed
    val songUrl = R.string.match_profile_song_url
}
