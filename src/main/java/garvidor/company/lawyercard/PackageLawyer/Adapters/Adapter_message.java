/*
 * Shows Obj_data_message rows in a RecyclerView and routes the two row actions. Opening a row
 * starts Act_Message_SingleLawyer; deleting passes the row's fields to the host activity and then
 * calls its Delete. The adapter holds no state but the context and the list given to setData.
 * setData must run before the RecyclerView asks for a count, because getItemCount reads the list.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer.Act_Message_SingleLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_data_message;
import garvidor.company.lawyercard.R;

/**
 * Lists inbox notices: title, the start of the text, date and time. A tap opens the notice under
 * "message_uuid"; delete is handed to the hosting Act_MessageLawyer, which asks first.
 */
public class Adapter_message extends RecyclerView.Adapter<Adapter_message.ViewHolder> {

    /**
     * Used to inflate rows and start activities, and, by cast, as the host that carries out
     * deletes.
     */
    private Context context;
    private List<Obj_data_message> listinfo;

    /**
     * context must be an Act_MessageLawyer, because delete casts it.
     */
    public Adapter_message(Context context) {
        this.context = context;
    }

    /**
     * Returns the same list the adapter reads, so edits to it show after a notify call.
     */
    public List<Obj_data_message> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify. Call before the adapter is attached.
     */
    public void setData(List<Obj_data_message> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_lawyer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes listinfo directly, so the list order is the display order.
        Obj_data_message item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_desc.setText(item.getDescription());
        holder.tv_date.setText(item.getDate());
        holder.tv_time.setText(item.getTime());

        // The lambda keeps the position from bind time and reads the list again when the click
        // happens.
        holder.ll_item.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_Message_SingleLawyer.class);
            intent.putExtra("message_uuid", listinfo.get(position).getUuid());
            context.startActivity(intent);
        });

        // The row is recorded first, so Delete removes this message.
        holder.iv_delete.setOnClickListener(v -> {
            ((Act_MessageLawyer) context).getInfo(listinfo.get(position).getUuid(), listinfo.get(position).getTitle(),
                    listinfo.get(position).getDescription(), listinfo.get(position).getTime(), listinfo.get(position).getDate());
            ((Act_MessageLawyer) context).Delete();
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Fields stay package-private for Adapter_message$ViewHolder_ViewBinding, which
     * ButterKnife.bind looks up by name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
