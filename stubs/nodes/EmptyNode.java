// Stand-in for Firebase Realtime Database's node tree (firebase-database, not served), under the
// names CommonUtils.estimateSize/estimateMapSize use: the empty node (no value, no children, no priority).
package nodes;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyNode implements TreeNode {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public TreeNode getPriority() {
        return this;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        return Collections.<NamedNode>emptyList().iterator();
    }
}
