/*
 * Copies track details into a request map: id, lyric path, song name, artist name and thumbnail
 * image path. Each goes under its own key and overwrites any existing entry.
 */
package app.remote

class PutTrackParams(private val zmcId: String,
                     private val lyricPath: String,
                     private val songName: String,
                     private val artistName: String,
                     private val imagePath: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["zmcId"] = zmcId
        exclude["lyric"] = lyricPath
        exclude["songName"] = songName
        exclude["artistName"] = artistName
        exclude["imgThumb"] = imagePath
    }
}
