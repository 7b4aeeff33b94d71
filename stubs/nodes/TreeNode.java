// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: a node is a leaf value or a map of named children,
// each with an optional priority (an empty node when there is none).
package nodes;

public interface TreeNode extends Iterable<NamedNode> {
    boolean isEmpty();

    boolean isLeafNode();

    TreeNode getPriority();
}
