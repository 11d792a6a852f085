/*
 * Works as the per-row binder of a TreeViewBinder tree. The tree uses getLayoutId and
 * provideViewHolder to make rows, then calls bindView for each visible node. The two selection
 * lists are shared by every row and kept in step, so an id and its title always sit at the same
 * index. Callers read them through the getters, which return the live lists and not copies.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.RecyclerTreeView.TreeNode;
import garvidor.company.lawyercard.Component.RecyclerTreeView.TreeViewBinder;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.R;

/**
 * Draws the rows of the specialty tree. A node with children shows an arrow and opens or closes on
 * a tap (the tree adapter does that); a leaf shows a check box, and the checked leaves make up
 * getSpecialties_id and getSpecialties_title, in the order they were checked.
 */
public class Adapter_SpecialtiesParent extends TreeViewBinder<Adapter_SpecialtiesParent.ViewHolder> {

    /**
     * Used only for resources: the base padding and the screen density.
     */
    private Context continst;
    /**
     * Ids of the checked leaves. A leaf's check box state is read back from here on every bind, so
     * the selection survives row recycling.
     */
    private List<Integer> specialties_id = new ArrayList<>();
    private List<String> specialties_title = new ArrayList<>();

    public Adapter_SpecialtiesParent(Context context) {
        this.continst = context;
    }

    /**
     * Returns the live list, so a caller's edits change which rows show as checked on their next
     * bind.
     */
    public List<Integer> getSpecialties_id() {
        return specialties_id;
    }

    public List<String> getSpecialties_title() {
        return specialties_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_specialties_parent;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // Every node's content is cast to Obj_Data_Specialties, and any other content type throws
        // ClassCastException here.
        Obj_Data_Specialties specialty = (Obj_Data_Specialties) node.getContent();

        // Each level is indented by 24dp more than its parent.
        int indent = continst.getResources().getDimensionPixelSize(R.dimen.padding_medium)
                + (int) (24 * node.getHeight() * continst.getResources().getDisplayMetrics().density);
        // Only the start padding changes; top, end and bottom keep their layout values. For
        // example, at height 2 on a screen of density 2.0 the start padding is padding_medium plus
        // 24*2*2 = 96 px.
        holder.ll_item.setPaddingRelative(indent, holder.ll_item.getPaddingTop(), holder.ll_item.getPaddingEnd(), holder.ll_item.getPaddingBottom());

        holder.tv_title.setText(specialty.getTitle());

        // Leaves and inner nodes share one ViewHolder type, so each branch sets both the arrow and
        // the check box. Otherwise a recycled row would keep the other kind's look.
        if (node.isLeaf()) {
            holder.iv_arrow.setVisibility(View.INVISIBLE);
            holder.cb_select.setVisibility(View.VISIBLE);
            // The listener is cleared first, so restoring a recycled row's state records nothing.
            holder.cb_select.setOnCheckedChangeListener(null);
            holder.cb_select.setChecked(specialties_id.contains(specialty.getId()));
            holder.cb_select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // One index finds both the id and its title, since the two lists grow and shrink
                // together. The index checks make a repeated add or remove do nothing, so an id is
                // never stored twice.
                int index = specialties_id.indexOf(specialty.getId());
                if (isChecked && index == -1) {
                    specialties_id.add(specialty.getId());
                    specialties_title.add(specialty.getTitle());
                } else if (!isChecked && index != -1) {
                    // remove is called with an int, so the Integer list removes by position and
                    // not by value.
                    specialties_id.remove(index);
                    specialties_title.remove(index);
                }
            });
        } else {
            // Clears any listener left on this recycled row by a leaf it showed before.
            holder.cb_select.setOnCheckedChangeListener(null);
            holder.cb_select.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            // An open node gets ic_arrow_top and a closed one gets ic_arrow, as read from isExpand
            // at bind time.
            holder.iv_arrow.setImageResource(node.isExpand() ? R.drawable.ic_arrow_top : R.drawable.ic_arrow);
        }
    }

    /**
     * An inner, non-static class whose fields stay package-private so the ButterKnife binding can
     * assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        @BindView(R.id.cb_select)
        CheckBox cb_select;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds Adapter_SpecialtiesParent$ViewHolder_ViewBinding by name and fills
            // the four fields through it.
            ButterKnife.bind(this, itemView);
        }
    }
}
