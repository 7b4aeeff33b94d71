// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: a leaf holding a double value.
package nodes;

public final class DoubleLeaf extends Leaf {
    private final double value;

    public DoubleLeaf(double value, TreeNode priorityNode) {
        super(priorityNode);
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
