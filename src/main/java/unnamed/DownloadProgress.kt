package unnamed

/** Hears how far an update download has got, in percent of the release's size (0 to 100). */
fun interface DownloadProgress {
    fun onProgress(percent: Int)
}
