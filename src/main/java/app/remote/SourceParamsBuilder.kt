/*
 * Copies installSource and userAttribution from AppOpenInfo, plus the answerIds string, into the
 * map under three fixed keys on every call.
 */
package app.remote

import app.model2.AppOpenInfo

class SourceParamsBuilder(private val sourceTracker: AppOpenInfo, private val answerIds: String) :
    (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["installSource"] = sourceTracker.installSource
        exclude["userAttribution"] = sourceTracker.userAttribution
        exclude["answers"] = answerIds
    }

}
