// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: a leaf holding a long value.
package nodes;

public final class LongLeaf extends Leaf {
    private final long value;

    public LongLeaf(long value, TreeNode priorityNode) {
        super(priorityNode);
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
