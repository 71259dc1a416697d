/*
 * Writes userId under the generic "id" key of the include map, not under "userId".
 */
package app.remote

class UserIdIncludeParams(val userId: String) : (HashMap<String, String>) -> Unit{
    override fun invoke(include: HashMap<String, String>) { include["id"] = userId }
}
