package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;
import garvidor.company.lawyercard.R;

/**
 * One row per push type with an on/off switch. Status 1 is on. A tap asks the listener to store the
 * opposite status; the switch keeps showing the stored status until the listener's caller sets it.
 */
public class Adapter_Push_Lawyer extends RecyclerView.Adapter<Adapter_Push_Lawyer.ViewHolder> {

    private Context context;
    private List<Ser_PushSetting_List.Obj_Push> listinfo;
    private OnclickListener listener;

    public interface OnclickListener {
        void Onclick(int position, List<Ser_PushSetting_List.Obj_Push> item, Switch swType, AVLoadingIndicatorView AVLLoading, int status);
    }

    public Adapter_Push_Lawyer(Context context) {
        this.context = context;
    }

    public List<Ser_PushSetting_List.Obj_Push> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify. Call before the adapter is attached.
     */
    public void setData(List<Ser_PushSetting_List.Obj_Push> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_push_lawyer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.sw_type.setChecked(listinfo.get(position).getStatus() == 1);

        holder.sw_type.setOnClickListener(v -> {
            int status = listinfo.get(position).getStatus() == 1 ? 0 : 1;
            // The tap already flipped the switch; it goes back until the server accepts the change.
            holder.sw_type.setChecked(listinfo.get(position).getStatus() == 1);
            listener.Onclick(position, listinfo, holder.sw_type, holder.pb_loading, status);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.sw_type)
        Switch sw_type;

        @BindView(R.id.pb_loading)
        AVLoadingIndicatorView pb_loading;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
