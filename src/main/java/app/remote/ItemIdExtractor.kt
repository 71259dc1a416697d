/*
 * Maps an IdList to whatever its items property returns.
 */
package app.remote

import section.IdList

object ItemIdExtractor : Function1<IdList, List<String>> {
    override fun invoke(it: IdList): List<String> {
        return it.items
    }
}
