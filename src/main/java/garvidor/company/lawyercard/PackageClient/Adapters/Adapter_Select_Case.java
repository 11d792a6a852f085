/*
 * Shows the cases that Dialog_select_case loads, one row per case with the subject and a labelled
 * case number. The dialog owns the list and passes it in through setData; each time it appends a
 * page, it either attaches this adapter or notifies it. A tap on a row sends that row's Obj_data
 * to the registered OnclickListener, which is the dialog itself.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;
import garvidor.company.lawyercard.R;

/**
 * Rows of Dialog_select_case: a case's subject and number. A tap hands the case to the listener.
 */
public class Adapter_Select_Case extends RecyclerView.Adapter<Adapter_Select_Case.ItemViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context continst;
    /**
     * This is the caller's own list, not a copy, so later appends by the dialog show up once the
     * adapter is notified.
     */
    private List<Ser_List_Client.Obj_data> listinfo;
    /**
     * Must be set before a row can be tapped; the click handler calls it without a null check.
     */
    private OnclickListener listener;

    public interface OnclickListener {
        void OnclickCase(Ser_List_Client.Obj_data obj_case);
    }

    public Adapter_Select_Case(Context _continst) {
        continst = _continst;
    }

    /**
     * Stores the reference and does not notify; the caller must call setAdapter or
     * notifyDataSetChanged for the rows to change.
     */
    public void setData(List<Ser_List_Client.Obj_data> _list) {
        listinfo = _list;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_select_case, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.tv_subject.setText(listinfo.get(position).getSubject());
        // A fixed Persian label is placed before the number, so a case number 12 shows as that
        // label followed by 12.
        holder.tv_case_number.setText("شماره پرونده : " + listinfo.get(position).getCase_number());
        // The handler looks up the row by the position passed to this bind and hands that Obj_data
        // to the listener.
        holder.cl_item.setOnClickListener(v -> listener.OnclickCase(listinfo.get(position)));
    }

    @Override
    public int getItemCount() {
        // setData must run before the adapter is attached, because the count is read from listinfo
        // with no null check.
        return listinfo.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching generated ViewBinding
     * class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_case_number)
        TextView tv_case_number;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
