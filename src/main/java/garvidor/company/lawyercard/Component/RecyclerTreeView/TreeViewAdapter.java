package garvidor.company.lawyercard.Component.RecyclerTreeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree in a RecyclerView: the roots and, below each expanded node, its children. A tap on
 * a row goes to the listener first; unless the listener returns true, a node with children then
 * expands or collapses and the listener's onToggle hears the new state.
 * <p>
 * Each row is drawn by one of the binders: the one whose layout id equals the content's, when the
 * content is a LayoutItemType; otherwise the binder at the node's depth (the last binder for
 * deeper nodes).
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private final List<? extends TreeViewBinder> viewBinders;
    private OnTreeNodeListener onTreeNodeListener;

    public interface OnTreeNodeListener {
        /**
         * @return true when the click is handled, so the node is not expanded or collapsed.
         */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = viewBinders;
        for (TreeNode node : nodes) {
            displayNodes.add(node);
            displayNodes.addAll(visibleDescendants(node));
        }
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode node = displayNodes.get(position);
        if (node.getContent() instanceof LayoutItemType) {
            int layoutId = ((LayoutItemType) node.getContent()).getLayoutId();
            for (int i = 0; i < viewBinders.size(); i++) {
                if (viewBinders.get(i).getLayoutId() == layoutId) {
                    return i;
                }
            }
        }
        return Math.min(node.getHeight(), viewBinders.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TreeViewBinder binder = viewBinders.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(binder.getLayoutId(), parent, false);
        return binder.provideViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TreeNode node = displayNodes.get(adapterPosition);
            if (onTreeNodeListener != null && onTreeNodeListener.onClick(node, holder)) {
                return;
            }
            if (!node.isLeaf()) {
                toggle(node, adapterPosition);
                if (onTreeNodeListener != null) {
                    onTreeNodeListener.onToggle(node.isExpand(), holder);
                }
            }
        });
        viewBinders.get(holder.getItemViewType()).bindView(holder, position, displayNodes.get(position));
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    private void toggle(TreeNode node, int position) {
        if (node.isExpand()) {
            int count = visibleDescendants(node).size();
            node.toggle();
            displayNodes.subList(position + 1, position + 1 + count).clear();
            notifyItemRangeRemoved(position + 1, count);
        } else {
            node.toggle();
            List<TreeNode> shown = visibleDescendants(node);
            displayNodes.addAll(position + 1, shown);
            notifyItemRangeInserted(position + 1, shown.size());
        }
        notifyItemChanged(position);
    }

    /**
     * The nodes shown under node: its children and theirs, as far as each is expanded.
     */
    private List<TreeNode> visibleDescendants(TreeNode node) {
        List<TreeNode> result = new ArrayList<>();
        if (node.isExpand()) {
            for (Object child : node.getChildList()) {
                result.add((TreeNode) child);
                result.addAll(visibleDescendants((TreeNode) child));
            }
        }
        return result;
    }
}
