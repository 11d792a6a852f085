/*
 * Fills rows for a list of request records, showing each user's name, avatar, rating and
 * specialties, with a call button and a cancel button. setData must come first: it supplies the
 * list plus an hour value and a penalty percent, which are only forwarded to the cancel screen.
 * The call button reads the adapter's listener field at click time and reports the position, list,
 * button, loading indicator, joined specialty text and the appointment's status_rate. The cancel
 * button starts Dialog_Cancel_Advice with the appointment's uuid and the stored values.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice.Dialog_Cancel_Advice;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.R;

public class Adapter_Call_list extends RecyclerView.Adapter<Adapter_Call_list.ViewHolder> {

    private Context context;
    private List<Obj_Request_List> listinfo;
    private OnclickListener listener;
    /**
     * Scratch text shared by all binds. Each bind resets it to empty and rebuilds it for its own
     * row.
     */
    private String specialty;
    /**
     * hour and penalty_percent are stored only by setData and are read only when building the
     * cancel screen's extras.
     */
    private int hour;
    private String penalty_percent;

    public Adapter_Call_list(Context context) {
        this.context = context;
    }

    public List<Obj_Request_List> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Request_List> infos,int hour ,String penalty_percent) {
        this.listinfo = infos;
        this.hour=hour;
        this.penalty_percent=penalty_percent;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public Adapter_Call_list.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_list, parent, false);
        return new Adapter_Call_list.ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final Adapter_Call_list.ViewHolder holder, final int position) {

        // The avatar becomes a square of one seventh of Global.getSizeScreen. For example, 1050
        // gives 150 by 150.
        ViewGroup.LayoutParams params=holder.iv_user.getLayoutParams();
        params.width= Global.getSizeScreen(context)/7;
        params.height=Global.getSizeScreen(context)/7;
        holder.iv_user.setLayoutParams(params);

        holder.tv_name.setText(listinfo.get(position).getUser().getName()+" "+ listinfo.get(position).getUser().getFamily());

        // The user's rate is a string. A null or non-numeric value makes parseFloat throw and
        // fails the bind.
        holder.rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getUser().getRate()));

        Glide.with(context)

                .load("http://media-host.example/"+listinfo.get(position).getUser().getAvatar())
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.iv_user);

        specialty = "";
        // The first title is taken as is, and each later one is appended after the fixed separator
        // string. So three titles give A, separator B, separator C. An empty list leaves the text
        // empty.
        for (int i = 0; i <=listinfo.get(position).getUser().getSpecialty().size()-1 ; i++) {

            if (i==0){
                specialty=listinfo.get(position).getUser().getSpecialty().get(i).getTitle();
            }else {
                specialty+=" و "+listinfo.get(position).getUser().getSpecialty().get(i).getTitle();
            }

        }

        holder.tv_type.setText(specialty);

        // the field is overwritten by every bound row, so each row keeps its own copy
        final String itemSpecialty = specialty;
        // This reads the adapter's listener when the button is tapped, not when the row is bound,
        // so a listener that is null at that moment throws.
        holder.tvCall.setOnClickListener(view -> listener.OnclickRequest(position, listinfo, holder.tvCall, holder.pb_call, itemSpecialty,listinfo.get(position).getAppointment().getStatus_rate()));


        // A null speciality name throws here. An empty one hides the badge but keeps its layout
        // space.
        if (listinfo.get(position).getUser().getSpeciality_name().isEmpty()){
            holder.tvSpecilatiesName.setVisibility(View.INVISIBLE);
        }else {
            holder.tvSpecilatiesName.setVisibility(View.VISIBLE);
            holder.tvSpecilatiesName.setText(listinfo.get(position).getUser().getSpeciality_name());
            initSetColorText(holder.tvSpecilatiesName, listinfo.get(position).getUser().getSpeciality_name());
        }


        // Extras are appointment_uuid, penalty_percent, hour as an int, and Presence. They are all
        // read when the tap happens, using the bind-time position.
        holder.tvCancel.setOnClickListener(v ->
        {
            Intent intent=new Intent(context, Dialog_Cancel_Advice.class);
            intent.putExtra("appointment_uuid",listinfo.get(position).getUuid());
            intent.putExtra("penalty_percent",penalty_percent);
            intent.putExtra("hour",hour);
            intent.putExtra("Presence",listinfo.get(position).getAppointment().getPresence());
            context.startActivity(intent);
        });
    }

    private void initSetColorText(TextView tvSpecilatiesName, String specilatiesName) {
        // The name must equal one of the three literals exactly to get a coloured background.
        // Anything else removes the background.
        switch (specilatiesName){

            case "مشاور":
                tvSpecilatiesName.setBackground(context.getResources().getDrawable(R.drawable.bg_red_card_item));

                break;
            case "وکیل":
                tvSpecilatiesName.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_card_item));

                break;
            case "کارشناس":
                tvSpecilatiesName.setBackground(context.getResources().getDrawable(R.drawable.bg_green_card_item));

                break;
            default:
                tvSpecilatiesName.setBackground(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_call)
        RelativeLayout ll_call;

        @BindView(R.id.tvCall)
        TextView tvCall;

        @BindView(R.id.pb_call)
        AVLoadingIndicatorView pb_call;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_type)
        TextView tv_type;

        @BindView(R.id.rb_lawyer)
        RatingBar rb_lawyer;

        @BindView(R.id.tvSpecilatiesName)
        TextView tvSpecilatiesName;

        OnclickListener listener;

        public ViewHolder(View view, OnclickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }
    }
    /**
     * Callback for the call button. pos is the position captured at bind time, and type receives
     * the appointment's status_rate.
     */
    public interface OnclickListener {

        void OnclickRequest(int pos, List<Obj_Request_List> lawyerList, TextView tvCall, AVLoadingIndicatorView pb_call,String specialty,int type);

    }
}
