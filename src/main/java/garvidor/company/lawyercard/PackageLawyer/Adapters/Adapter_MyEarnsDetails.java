/*
 * Lists earnings entries as numbered rows, each with a title, a money-formatted amount and a date.
 * The list comes with the constructor and may be replaced by setData. ButterKnife fills the row
 * views in ViewHolder.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Detail;
import garvidor.company.lawyercard.R;

public class Adapter_MyEarnsDetails extends RecyclerView.Adapter<Adapter_MyEarnsDetails.ViewHolder> {


    private Context context;
    private List<Obj_Detail> listinfo;
    private Number_Formater_Aln number_aln;


    /**
     * The list is kept, not copied; a null list fails in getItemCount.
     */
    public Adapter_MyEarnsDetails(Context context, List<Obj_Detail> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
        number_aln = new Number_Formater_Aln();
    }

    public List<Obj_Detail> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Detail> listinfo) {
        // Replaces the list only; rows do not update until the adapter is notified.
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_table_details_earn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_title_item.setText(listinfo.get(position).getTitle());
        // The amount goes through GetMoneyFormat and is followed by a fixed suffix string.
        holder.tv_price_item.setText(number_aln.GetMoneyFormat(listinfo.get(position).getAmount()) + " \u062a\u0648\u0645\u0627\u0646");

        holder.tv_time_item.setText(listinfo.get(position).getDate());
        // Row numbers are 1-based, so position 4 shows 5.
        holder.tv_row_item.setText("" + (position + 1));

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_item)
        TextView tv_title_item;
        @BindView(R.id.tv_price_item)
        TextView tv_price_item;
        @BindView(R.id.tv_time_item)
        TextView tv_time_item;
        @BindView(R.id.tv_row_item)
        TextView tv_row_item;


        /**
         * ButterKnife.bind uses Adapter_MyEarnsDetails$ViewHolder_ViewBinding to fill the
         * annotated fields.
         */
        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
