// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: a leaf holding a boolean value.
package nodes;

public final class BooleanLeaf extends Leaf {
    private final boolean value;

    public BooleanLeaf(boolean value, TreeNode priorityNode) {
        super(priorityNode);
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
