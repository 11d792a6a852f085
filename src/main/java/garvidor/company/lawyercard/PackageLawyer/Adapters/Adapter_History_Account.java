/*
 * Lists account purchases as numbered table rows. Each row shows a title built from the month
 * count, the price with the toman suffix or a free label, and the creation time as given. listinfo
 * starts null and getItemCount reads it, so setData must be called before the list is shown.
 * setData does not notify the adapter, so the caller refreshes it.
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

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Charge_list;
import garvidor.company.lawyercard.R;

public class Adapter_History_Account extends RecyclerView.Adapter<Adapter_History_Account.ViewHolder> {

    private List<Obj_Charge_list> listinfo;
    private Context context;

    public Adapter_History_Account(Context context) {
        this.context = context;
    }

    public List<Obj_Charge_list> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Charge_list> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_table_details_earn, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The month count sits between two fixed Persian phrases, separated by spaces, forming a
        // title such as a 3-month account purchase.
        holder.tv_title_item.setText("خرید اکانت"+" "+listinfo.get(position).getMonth() +" "+"ماهه");

        // The price is compared as a string: only exactly "0" shows the free label, while "150000"
        // shows as "150000" plus the toman suffix.
        if (listinfo.get(position).getPrice().equals("0"))
        holder.tv_price_item.setText("رایگان");
        else
        holder.tv_price_item.setText(listinfo.get(position).getPrice()+" "+"تومان");
        holder.tv_time_item.setText(listinfo.get(position).getCreated_at());
        // The expression evaluates as (position+1)+"", so position 0 shows "1". Adding "" makes it
        // a String, because setText with an int would treat the number as a resource id.
        holder.tv_row_item.setText(position+1+"");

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
