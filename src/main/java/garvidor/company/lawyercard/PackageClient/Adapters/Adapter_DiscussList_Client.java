/*
 * Shows a list of Obj_Message threads, each row with its title, description and date, and opens
 * Act_DiscussSingle_Client for the tapped thread. The mode given at construction stays fixed for
 * the adapter's life and is forwarded on every tap. The rows come from setData.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.R;

/**
 * Lists discussion threads. mode 0 is the client's own threads with one lawyer, mode 1 the public
 * threads of a category. A row opens the thread; mode is passed on as type_direction, so public
 * threads open without the send bar.
 */
public class Adapter_DiscussList_Client extends RecyclerView.Adapter<Adapter_DiscussList_Client.ViewHolder> {

    private Context continst;
    private List<Obj_Message> listinfo;
    /**
     * Read only when a row is tapped; it never changes the row layout.
     */
    private int mode;

    public Adapter_DiscussList_Client(Context context, int mode) {
        this.continst = context;
        this.mode = mode;
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Stores the list without notifying. The caller attaches or refreshes the adapter.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_discuss_list_client, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_desc.setText(listinfo.get(position).getDescribe());
        holder.tv_date.setText(listinfo.get(position).getDate());

        // The whole row container is the click target, not the text views.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_DiscussSingle_Client.class);
            // The uuid is read at tap time from the record at the position captured when the row
            // was bound.
            intent.putExtra("message_uuid", listinfo.get(position).getUuid());
            // For example, an adapter built with mode 1 sends type_direction 1 for every row.
            intent.putExtra("type_direction", mode);
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Requires setData first, since the count comes straight from the list.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_date)
        TextView tv_date;

        /**
         * Binding runs once per holder, when it is created; rebinding to new positions only
         * changes the texts and the click listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
