// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: the name of a child.
package nodes;

public final class ChildKey {
    private final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
