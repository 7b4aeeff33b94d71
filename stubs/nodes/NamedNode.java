// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: one child of a map node: its key and its node.
package nodes;

public final class NamedNode {
    private final ChildKey key;
    private final TreeNode node;

    public NamedNode(ChildKey key, TreeNode node) {
        this.key = key;
        this.node = node;
    }

    public ChildKey getKey() {
        return key;
    }

    public TreeNode getNode() {
        return node;
    }
}
