/*
 * Lists push notification settings and routes each requested change to the host. On bind a row
 * shows the stored status and hides its loading indicator; on tap it computes the wanted status,
 * puts the switch back to the stored one, and calls the listener only while the activity's
 * isRequested flag is false. The listener gets the row's own switch and indicator so it can drive
 * them during the request.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client.Act_Setting_Push_Client;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;
import garvidor.company.lawyercard.R;

/**
 * One row per push setting with an on/off switch. A tap asks the listener for the opposite status;
 * the switch itself keeps the stored status until the screen's Submit sets it from the server's
 * answer.
 */
public class Adapter_Push_Client extends RecyclerView.Adapter<Adapter_Push_Client.ViewHolder> {

    private Context continst;
    private List<Ser_PushSetting_List.Obj_Push> listinfo;
    private OnclickListener listener;

    public Adapter_Push_Client(Context context) {
        this.continst = context;
    }

    public List<Ser_PushSetting_List.Obj_Push> getData() {
        return listinfo;
    }

    public void setData(List<Ser_PushSetting_List.Obj_Push> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_push_client, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Only status 1 shows as on; 0 or any other value shows off.
        holder.sw_push.setChecked(listinfo.get(position).getStatus() == 1);
        // Hidden on each bind so a recycled row does not show another row's spinner.
        holder.avl_push.setVisibility(View.INVISIBLE);

        // The handler casts continst to Act_Setting_Push_Client to read isRequested, so the
        // adapter works only when built with that activity as its context.
        holder.sw_push.setOnClickListener(v -> {
            // Opposite of the stored value: 1 gives 0, and 0 or any other value gives 1.
            int status = listinfo.get(position).getStatus() == 1 ? 0 : 1;
            // The click has already flipped the switch; it goes back until the server agrees.
            holder.sw_push.setChecked(listinfo.get(position).getStatus() == 1);
            // Only one change is sent at a time.
            if (!((Act_Setting_Push_Client) continst).isRequested) {
                // setListener must have been called before the first tap, since the listener is
                // called without a check.
                listener.Onclick(position, listinfo, holder.sw_push, holder.avl_push, status);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.sw_push)
        Switch sw_push;
        @BindView(R.id.avl_push)
        AVLoadingIndicatorView avl_push;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickListener {
        void Onclick(int position, List<Ser_PushSetting_List.Obj_Push> listinfo, Switch sw, AVLoadingIndicatorView avl, int status);
    }
}
