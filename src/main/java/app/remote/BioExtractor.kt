/*
 * Maps a GroupBio to its bio value, which may be null.
 */
package app.remote

import section.GroupBio

object BioExtractor : (GroupBio) -> String? {
    override fun invoke(data: GroupBio): String? = data.bio
}
