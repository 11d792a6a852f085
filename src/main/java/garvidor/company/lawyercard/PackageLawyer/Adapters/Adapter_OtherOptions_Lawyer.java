package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Other_Options;
import garvidor.company.lawyercard.R;

/**
 * Tiles of the lawyer dashboard grid. A tap hands the option's id to the listener. The "my
 * requests" tile (id 0) shows the open request count and the "inbox" tile (id 3) the unread
 * message count, each only when above 0.
 */
public class Adapter_OtherOptions_Lawyer extends RecyclerView.Adapter<Adapter_OtherOptions_Lawyer.ViewHolder> {

    private Context context;
    private List<Obj_Other_Options> listinfo;
    private int sizeScreen;
    private int adviceRequestCount;
    private int msg_count;
    private OtherOptionslistener listener;

    public interface OtherOptionslistener {
        void onOtherItemClicked(int position);
    }

    public Adapter_OtherOptions_Lawyer(Context context, int sizeScreen, OtherOptionslistener listener) {
        this.context = context;
        this.sizeScreen = sizeScreen;
        this.listener = listener;
    }

    /**
     * Keeps the list itself. setData must run before the adapter is attached, because getItemCount
     * reads the list.
     */
    public void setData(List<Obj_Other_Options> listinfo, int adviceRequestCount, int msg_count) {
        this.listinfo = listinfo;
        this.adviceRequestCount = adviceRequestCount;
        this.msg_count = msg_count;
    }

    /**
     * Does not notify. The caller refreshes the adapter.
     */
    public void set_countmsg(int msg_count) {
        this.msg_count = msg_count;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_options_lawyer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Three tiles a row: each is a third of the screen width.
        ViewGroup.LayoutParams params = holder.rl_item.getLayoutParams();
        params.width = sizeScreen / 3;
        holder.rl_item.setLayoutParams(params);

        holder.tv_name.setText(listinfo.get(position).getName());
        holder.iv_option.setImageResource(listinfo.get(position).getImg());

        int count = 0;
        if (listinfo.get(position).getId() == 0) {
            count = adviceRequestCount;
        } else if (listinfo.get(position).getId() == 3) {
            count = msg_count;
        }
        if (count > 0) {
            holder.tv_count.setText(String.valueOf(count));
            holder.tv_count.setVisibility(View.VISIBLE);
        } else {
            holder.tv_count.setVisibility(View.GONE);
        }

        holder.rl_item.setOnClickListener(v -> listener.onOtherItemClicked(listinfo.get(position).getId()));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;

        @BindView(R.id.iv_option)
        ImageView iv_option;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_count)
        TextView tv_count;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
