// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: a leaf holding a String value.
package nodes;

public final class StringLeaf extends Leaf {
    private final String value;

    public StringLeaf(String value, TreeNode priorityNode) {
        super(priorityNode);
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
