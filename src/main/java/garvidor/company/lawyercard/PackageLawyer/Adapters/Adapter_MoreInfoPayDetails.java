/*
 * Shows a numbered list of payment entries, each with its date and time, a money-formatted price
 * and a status icon. Entries with status 1 and a file path also get a link that opens that file's
 * image in Act_ShowPic_adpter. The list is supplied through setData and read at bind time, and
 * ButterKnife fills the ViewHolder fields.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Pay_Detail;
import garvidor.company.lawyercard.R;

public class Adapter_MoreInfoPayDetails extends RecyclerView.Adapter<Adapter_MoreInfoPayDetails.ViewHolder> {


    private Context context;
    private List<Ser_Pay_Detail.obj_detail> listinfo;
    private Number_Formater_Aln number_aln;


    public Adapter_MoreInfoPayDetails(Context context) {
        this.context = context;
        number_aln=new Number_Formater_Aln();
    }

    public List<Ser_Pay_Detail.obj_detail> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list as is; it must be set before use, since getItemCount and binding
     * read it.
     */
    public void setData(List<Ser_Pay_Detail.obj_detail> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_info_pay_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Date and time are joined by a comma with no space.
        holder.tv_time_item.setText(listinfo.get(position).getDate() + "," + listinfo.get(position).getTime());

        holder.tv_price_item.setText(number_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " \u062a\u0648\u0645\u0627\u0646");
        // Row numbers are 1-based, so position 0 shows 1.
        holder.tv_row_item.setText("" + (position + 1));

        // Status 1 gets the ok icon and shows the link only when the file has a path, status 0
        // gets the pending icon, and any other value gets the ignore icon; getFile() must not be
        // null for status 1.
        if (listinfo.get(position).getStatus() == 1) {
            holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ok_request, 0);
            if (listinfo.get(position).getFile().getPath() == null) {
                holder.ll_show_factor.setVisibility(View.GONE);
            } else {
                holder.ll_show_factor.setVisibility(View.VISIBLE);
            }
            if (listinfo.get(position).getFile().getPath() == null) {
                holder.ll_show_factor.setVisibility(View.GONE);
            } else {
                holder.ll_show_factor.setVisibility(View.VISIBLE);
            }
        } else if (listinfo.get(position).getStatus() == 0) {
            holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pending_request, 0);
            // INVISIBLE, unlike GONE, keeps the link's space in the row.
            holder.ll_show_factor.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ignore_request, 0);
            holder.ll_show_factor.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on each bind, so a recycled row opens the file of the entry it
        // now shows.
        holder.tv_show_factor.setOnClickListener((View v)-> {

            List<String> str_arr = new ArrayList<>();
            // A one-entry list, which matches the count of 1 and position 1 sent along with it.
            str_arr.add(listinfo.get(position).getFile().getPath());

            Intent data_cat = new Intent(context, Act_ShowPic_adpter.class);
            data_cat.putExtra("img_count", 1);
            data_cat.putExtra("img_position", 1);
            // The cast holds because str_arr was created as an ArrayList.
            data_cat.putStringArrayListExtra("img_url", (ArrayList<String>) str_arr);
            context.startActivity(data_cat);

        });


    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_item)
        TextView tv_time_item;
        @BindView(R.id.tv_price_item)
        TextView tv_price_item;
        @BindView(R.id.tv_row_item)
        TextView tv_row_item;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.ll_show_factor)
        LinearLayout ll_show_factor;
        @BindView(R.id.tv_show_factor)
        TextView tv_show_factor;


        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
