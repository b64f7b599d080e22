/*
 * Declares optional music-screen callbacks that default to doing nothing, plus a bundle key for
 * passing a request URL.
 */
package li.yapp.sdk.features.music.presentation

interface MusicInterface {
    fun reloadData() {}
    fun stopMusicService() {}
    fun fadeoutStop() {}

    companion object {

    const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"

}
}
