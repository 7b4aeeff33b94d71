// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: a leaf holds one value and its priority
// node (EmptyNode.INSTANCE for none); it has no children.
package nodes;

import java.util.Collections;
import java.util.Iterator;

public abstract class Leaf implements TreeNode {
    private final TreeNode priorityNode;

    protected Leaf(TreeNode priorityNode) {
        this.priorityNode = priorityNode == null ? EmptyNode.INSTANCE : priorityNode;
    }

    public TreeNode getPriorityNode() {
        return priorityNode;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public TreeNode getPriority() {
        return priorityNode;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        return Collections.<NamedNode>emptyList().iterator();
    }
}
