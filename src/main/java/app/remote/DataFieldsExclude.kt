/*
 * Writes a share request's fields into the given string map. The object type is always set; each
 * optional field is copied only when non-null, so absent values never overwrite or remove keys
 * already in the map.
 */
package app.remote

import app.model2.ShareRequest

import java.util.HashMap

internal class DataFieldsExclude(private val request: ShareRequest) : (HashMap<String, String>) -> Unit {
    override fun invoke(exclude: HashMap<String, String>) {
        exclude["objectType"] = request.type.toString()

        // Each optional key is written only when its request field is non-null.
        request.ids?.let { exclude["objectIds"] = it     }
        request.content?.let { exclude["type"] = it        }
        request.extra?.let   { exclude["content"] = it          }
        request.username?.let{ exclude["username"] = it       }
        request.phone?.let   { exclude["phone"] = it          }
    }
}
