/*
 * Lists the Obj_Pay_Cafebazaar products that the wallet screen offers, each as a title and a
 * price. The price is turned into a money string by Number_Formater_Aln and followed by a currency
 * label. The screen supplies the list through setData and a listener through setListener. A tap on
 * a row hands that product to the listener, so starting the purchase happens outside this adapter.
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

import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Pay_Cafebazaar;
import garvidor.company.lawyercard.R;

/**
 * The Cafebazaar wallet-charge products of Act_Wallet_Charge. A tap hands the product to the
 * listener, which starts the store purchase.
 */
public class Adapter_Wallet_Product extends RecyclerView.Adapter<Adapter_Wallet_Product.ViewHolder> {

    /**
     * Set by setData; getItemCount reads it unchecked, so it must be set before the adapter is
     * attached.
     */
    private List<Obj_Pay_Cafebazaar> listinfo;
    private Context context;
    private OnclickListener listener;
    /**
     * One formatter per adapter, reused for every bind instead of being created per row.
     */
    private Number_Formater_Aln number_formater_aln;

    public interface OnclickListener {
        void OnclickProduct(Obj_Pay_Cafebazaar product);
    }

    public Adapter_Wallet_Product(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();
    }

    public void setData(List<Obj_Pay_Cafebazaar> listinfo) {
        // Keeps the given list itself and sends no notification; redraws are the caller's job.
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        // Must be set before any row is tapped, since the click handler calls it directly.
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The price goes through GetMoneyFormat first, and then a space and a fixed Persian
        // currency word are appended.
        holder.tv_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " " + "تومان");
        // Sends the product at the bound position, not the view, to the listener.
        holder.cl_item.setOnClickListener(v -> listener.OnclickProduct(listinfo.get(position)));
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return listinfo.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these three fields through the generated
     * ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
