/*
 * Adds token under "token" and pnId under "pnid" to the include map, each only when it is
 * non-null.
 */
package app.remote

class TokenPnIdParams(private val token: String?, private val pnId: String?) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        token?.let { include["token"] = it }
        pnId?.let { include["pnid"] = it }
    }
}
