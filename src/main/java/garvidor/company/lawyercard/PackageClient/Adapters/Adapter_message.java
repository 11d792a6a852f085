/*
 * Shows the inbox messages held in an Obj_data_message list: title, description, and date and time
 * joined on one line. Tapping a row opens Act_Message_Single_Client for that message's uuid.
 * Tapping the delete icon first copies the row's fields into the host Act_MassageClient with
 * getInfo and then calls its Delete, so the two calls must stay in that order. The list is set by
 * the host and can be read back through getData.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Activity.MessageClient.Act_MassageClient;
import garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient.Act_Message_Single_Client;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_data_message;
import garvidor.company.lawyercard.R;

/**
 * Inbox rows. A row opens the message; the delete icon hands the row to the hosting
 * Act_MassageClient, which asks and deletes.
 */
public class Adapter_message extends RecyclerView.Adapter<Adapter_message.ViewHolder> {

    /**
     * Used to inflate rows, to start the single-message screen, and, cast to Act_MassageClient, to
     * delete.
     */
    private Context continst;
    private List<Obj_data_message> listinfo;

    /**
     * context must be an Act_MassageClient, because the delete tap casts it.
     */
    public Adapter_message(Context context) {
        this.continst = context;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Obj_data_message> getData() {
        return listinfo;
    }

    public void setData(List<Obj_data_message> listinfo) {
        // Stores the reference without notifying the RecyclerView.
        this.listinfo = listinfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_message_client, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Every text comes from the element at the bound position.
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_desc.setText(listinfo.get(position).getDescription());
        // Date comes first, then " , ", then time; a date d and time t show as "d , t".
        holder.tv_date.setText(listinfo.get(position).getDate() + " , " + listinfo.get(position).getTime());

        // Only the uuid is passed, under the "message_uuid" key, so the opened screen has to load
        // the message itself.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Message_Single_Client.class);
            intent.putExtra("message_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

        // getInfo stores the row before Delete, which acts on the stored uuid.
        holder.iv_delete.setOnClickListener(v -> {
            ((Act_MassageClient) continst).getInfo(listinfo.get(position).getUuid(), listinfo.get(position).getTitle(),
                    listinfo.get(position).getDescription(), listinfo.get(position).getTime(), listinfo.get(position).getDate());
            ((Act_MassageClient) continst).Delete();
        });
    }

    @Override
    public int getItemCount() {
        // Requires setData first, since listinfo starts as null.
        return listinfo.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated Adapter_message ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
