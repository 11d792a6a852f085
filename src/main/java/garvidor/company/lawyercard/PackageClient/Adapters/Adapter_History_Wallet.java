/*
 * Fills numbered wallet history rows with each entry's title, formatted price and date. setData
 * must run before the list is laid out, because getItemCount reads the list's size directly; one
 * Number_Formater_Aln made in the constructor formats the price of every row.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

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
import garvidor.company.lawyercard.PackageClient.Models.Obj_History_Wallet;
import garvidor.company.lawyercard.R;

/**
 * Shows the wallet history of Act_Wallet_Charge as numbered table rows.
 */
public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ViewHolder> {

    private List<Obj_History_Wallet> listinfo;
    private Context context;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_History_Wallet(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();
    }

    /**
     * Only swaps the reference; rows already on screen change only after the caller notifies the
     * adapter.
     */
    public void setData(List<Obj_History_Wallet> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_table_details_earn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title_item.setText(listinfo.get(position).getTitle());
        // The formatted amount is followed by a space and the currency word.
        holder.tv_price_item.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " " + "تومان");
        holder.tv_time_item.setText(listinfo.get(position).getDate());
        // Numbers start at 1: position 2 gives 2 + 1 = 3, then the text "3" once "" is added,
        // since + runs left to right; passing the int alone would make setText read it as a
        // resource id.
        holder.tv_row_item.setText(position + 1 + "");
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
