// Stand-in for Firebase Crashlytics' UserMetadata (custom keys, internal keys and rollouts of a session);
// its FileStore role (the report folder) is folded in, as in the merged callers.
package persistence

import java.io.File
import metadata.KeyValueStore
import metadata.RolloutsStore

class SessionStore(val reportsDir: File) {
    val customKeys: Any = KeyValueStore()
    val internalKeys: Any = KeyValueStore()
    val rollouts: Any = RolloutsStore()
}
