// Stand-in for Firebase Crashlytics' UserMetadata.SerializeableKeysMap (its keys behind an AtomicMarkableReference).
package metadata

import java.util.concurrent.atomic.AtomicMarkableReference

class KeyValueStore {
    val reference: Any = AtomicMarkableReference(KeysData(), false)
}
