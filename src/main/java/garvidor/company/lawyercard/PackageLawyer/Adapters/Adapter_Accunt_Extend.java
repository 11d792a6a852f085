/*
 * RecyclerView adapter that shows account-extension plans, one row each. Each row shows either a
 * fixed free label or a formatted price, plus the plan's month count and an image chosen by row
 * position. Tapping a row's payment button passes the plan's uuid and price, with that row's
 * button and loading indicator, to the hosting Act_Extend_account.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account.Act_Extend_account;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Accunt_Extend;
import garvidor.company.lawyercard.R;

public class Adapter_Accunt_Extend extends RecyclerView.Adapter<Adapter_Accunt_Extend.ViewHolder> {

    private Context context;
    /**
     * Stays null until setData runs, and getItemCount calls size() on it, so data must be set
     * before the RecyclerView queries the adapter.
     */
    private List<Ser_Accunt_Extend.Obj_data> listinfo;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_Accunt_Extend(Context context) {
        this.context = context;
        number_formater_aln=new Number_Formater_Aln();
    }
    public List<Ser_Accunt_Extend.Obj_data> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list by reference and does not notify the RecyclerView, so the caller
     * must trigger a refresh itself.
     */
    public void setData(List<Ser_Accunt_Extend.Obj_data> stores) {
        this.listinfo = stores;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number_price)
        TextView tv_number_price;
        @BindView(R.id.tv_accunt_extend)
        TextView tv_accunt_extend;
        @BindView(R.id.iv_accunt_extend)
        ImageView iv_accunt_extend;
        @BindView(R.id.tv_payment)
        TextView tv_payment;
        @BindView(R.id.pb_payment)
        AVLoadingIndicatorView pb_payment;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }
    @NonNull
    @Override
    public Adapter_Accunt_Extend.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, because the RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_extend_accunt, parent, false);
        return new Adapter_Accunt_Extend.ViewHolder(view);
    }
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull Adapter_Accunt_Extend.ViewHolder holder, int position) {
        // Compares the price as text, so only exactly "0" gets the free labels; a value such as
        // "0.00" takes the paid branch.
        if (listinfo.get(position).getPrice().equals("0")){
            holder.tv_number_price.setText("رایگان");
            holder.tv_payment.setText("فعال سازی");
        }else {
            // e.g. a price of "150000" is passed through GetMoneyFormat and the currency suffix is
            // appended.
            holder.tv_number_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())+" تومان");
            holder.tv_payment.setText("پرداخت");
        }
        // Wrapped in String.valueOf because setText with an int would treat the number as a string
        // resource ID.
        holder.tv_accunt_extend.setText(String.valueOf(listinfo.get(position).getMonth()));
        // The image depends only on position, not on the month value: position 5 gives 5%4 = 1, so
        // the 3-month drawable shows whatever the plan is.
        switch (position%4){
            case 0:
                holder.iv_accunt_extend.setImageDrawable(context.getResources().getDrawable(R.drawable.accunt_one));
                break;
            case 1:
                holder.iv_accunt_extend.setImageDrawable(context.getResources().getDrawable(R.drawable.accunt_3mounth));
                break;
            case 2:
                holder.iv_accunt_extend.setImageDrawable(context.getResources().getDrawable(R.drawable.accunt_six_mounth));
                break;
            case 3:
                holder.iv_accunt_extend.setImageDrawable(context.getResources().getDrawable(R.drawable.accunt_12_mounth));
                break;
        }

        // The listener captures position at bind time and casts context to Act_Extend_account, so
        // the adapter must be built with that activity as its context or the click throws
        // ClassCastException.
        holder.tv_payment.setOnClickListener(view -> {
            ((Act_Extend_account)context).PayButtonItermClicked(listinfo.get(position).getUuid(),listinfo.get(position).getPrice(),holder.tv_payment,holder.pb_payment);
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData was never called.
        return listinfo.size();
    }


}
