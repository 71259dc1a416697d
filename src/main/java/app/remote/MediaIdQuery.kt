/*
 * Stores the media id in the parameter map under the generic key id.
 */
package app.remote

/**
 * media Id query mapper
 *
 */
class MediaIdQuery(private val mediaId: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(params: HashMap<String, String>) {
        params["id"] = mediaId
    }
}
