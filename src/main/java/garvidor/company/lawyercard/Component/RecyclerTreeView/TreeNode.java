package garvidor.company.lawyercard.Component.RecyclerTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree shown by TreeViewAdapter: its content, its children and whether they are
 * shown. Nodes start collapsed.
 */
public class TreeNode<T> {
    private final T content;
    private final List<TreeNode> childList = new ArrayList<>();
    private TreeNode parent;
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    public TreeNode<T> addChild(TreeNode node) {
        childList.add(node);
        node.parent = this;
        return this;
    }

    public T getContent() {
        return content;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * Depth of the node: 0 for a root, 1 for its children, and so on.
     */
    public int getHeight() {
        return parent == null ? 0 : parent.getHeight() + 1;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    void toggle() {
        isExpand = !isExpand;
    }
}
