/*
 * Maps an image model to its image URL string.
 */
package app.remote

import section.ZmcImage

object ImageUrlExtractor : (ZmcImage) -> String {
    override fun invoke(it: ZmcImage) = it.imgUrl
}
