/*
 * Wraps the response body's source as an InputStream, so reading the stream consumes the body.
 */
package app.remote

import java.io.InputStream
import okhttp3.ResponseBody

internal
object ResponseBodyStreamMapper : (ResponseBody) -> InputStream {
    override fun invoke(response: ResponseBody): InputStream {
        return response.source().inputStream()
    }
}
