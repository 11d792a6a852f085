package garvidor.company.lawyercard.Component.RecyclerTreeView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the rows of a TreeViewAdapter. Contract for a subclass:
 * <ul>
 * <li>{@link #getLayoutId()}: the row layout; the adapter inflates it.</li>
 * <li>{@link #provideViewHolder(View)}: wraps an inflated row in the subclass's holder.</li>
 * <li>{@link #bindView(RecyclerView.ViewHolder, int, TreeNode)}: fills a row from
 * {@code node.getContent()}; {@code node.getHeight()} gives the indent level and
 * {@code node.isLeaf()}/{@code node.isExpand()} the arrow.</li>
 * </ul>
 * Row clicks belong to the adapter (listener, then expand/collapse); a binder only handles clicks
 * on views inside the row, e.g. a check box.
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);
}
