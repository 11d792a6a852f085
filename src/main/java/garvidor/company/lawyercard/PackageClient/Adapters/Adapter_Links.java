/*
 * Lists related channels with title and link text, and hands the link to the system as a view
 * intent when a row is tapped. The list arrives through setData, which has to come before layout
 * because getItemCount calls size on it; there is no listener, and the adapter starts the activity
 * itself from its context.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Link;
import garvidor.company.lawyercard.R;

/**
 * Related channels: the channel's title and link. A row opens the link.
 */
public class Adapter_Links extends RecyclerView.Adapter<Adapter_Links.ViewHolder> {

    private Context continst;
    private List<Ser_List_Link.Data> listinfo;

    public Adapter_Links(Context context) {
        this.continst = context;
    }

    public List<Ser_List_Link.Data> getData() {
        return listinfo;
    }

    public void setData(List<Ser_List_Link.Data> listinfo) {
        // Swaps the reference only; rows already shown are not refreshed by this call.
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_links, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The link is shown as plain text as well as opened on tap.
        holder.tv_link.setText(listinfo.get(position).getLink());

        holder.cl_item.setOnClickListener(v -> {
            // The link is parsed again on every tap, and startActivity throws
            // ActivityNotFoundException when no installed app handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(listinfo.get(position).getLink()));
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_link)
        TextView tv_link;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
