// Stand-in for Firebase Crashlytics' KeysMap (custom or internal keys of a session).
package metadata

class KeysData {
    private val keys = HashMap<String, String>()

    fun asMap(): Map<String, String> = keys.toMap()
}
