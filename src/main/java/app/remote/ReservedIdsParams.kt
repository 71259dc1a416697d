/*
 * Sets reservedIds from the given id only when it is not null; null leaves the map unchanged.
 */
package app.remote

class ReservedIdsParams(private val reservedId: String?) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        reservedId?.run { include["reservedIds"] = this }
    }
}
