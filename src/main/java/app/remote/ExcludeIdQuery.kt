package app.remote

/**
 * exclude and id query mapper
 *
 */
class ExcludeIdQuery(private val id: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(exclude: HashMap<String, String>) {
        // The id is sent under "id", not under an exclude key.
        exclude["id"] = id
    }
}
