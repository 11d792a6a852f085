/*
 * Shows a client's consultation requests in a RecyclerView, one card per Obj_Request_List, and
 * routes the card buttons back to the hosting screen. The caller supplies the list and the cancel
 * parameters through setData, and the callback through setListener. onBindViewHolder then fills
 * each ViewHolder from the item's user, appointment and lawyer case, chooses which buttons show
 * from the appointment status, and wires the clicks. Call, archive and delete end in
 * OnclickListener calls, with archive and delete first passing a confirmation dialog and a network
 * check. Cancel instead starts the Dialog_Cancel_Advice activity. The fields specialty and
 * lineCount are shared by all rows and overwritten on each bind.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice.Dialog_Cancel_Advice;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Specialty;
import garvidor.company.lawyercard.R;

/**
 * Items are read from listinfo by adapter position, so the list must be set through setData before
 * the RecyclerView asks getItemCount for its size.
 */
public class Adapter_MyRequest_Client extends RecyclerView.Adapter<Adapter_MyRequest_Client.ViewHolder> {

    private Context context;
    /**
     * Holds the same list instance the caller passed in; no copy is made here. getData returns it
     * and the click callbacks receive it, so changes the listener makes are seen by the next bind.
     */
    private List<Obj_Request_List> listinfo;
    private OnclickListener listener;

    /**
     * Together with image_paths and mLayoutManager, this is rebuilt on each bind of a row that has
     * files. These fields only ever point at the most recently bound row's objects, while each
     * docs list keeps the ones it was given.
     */
    private Adapter_Docs_MyRequest_List adapter_docs_myRequest_list;

    /**
     * Holds the dialog shown by showdialogArchive or showdialogDelete, so that dialog's own button
     * handlers can reach it to dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    private List<Obj_File> image_paths;
    private LinearLayoutManager mLayoutManager;
    /**
     * hour and penalty_percent come from setData and are passed unchanged to the cancel screen.
     */
    private int hour;
    private String penalty_percent;
    private Number_Formater_Aln number_formater_aln;

    public Adapter_MyRequest_Client(Context context) {
        this.context = context;
        number_formater_aln=new Number_Formater_Aln();
    }

    public List<Obj_Request_List> getData() {
        return listinfo;
    }

    /**
     * Stores the list and the cancel parameters without notifying the RecyclerView. The caller
     * must call notifyDataSetChanged or similar afterwards for the rows to refresh.
     */
    public void setData(List<Obj_Request_List> list_requests,int hours,String penalty_percent) {
        this.listinfo = list_requests;
        this.hour=hours;
        this.penalty_percent=penalty_percent;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myrequest_client, parent, false);
        return new ViewHolder(view, listener);
    }

    /**
     * Shared by all rows and rebuilt on every bind. For this reason the bind copies it into
     * specialty_text before wiring the call button.
     */
    private String specialty;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Makes the avatar square, each side one eighth of the value from Global.getSizeScreen; a
        // value of 1080 gives 135 on each side.
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(context)/8;
        params.height = Global.getSizeScreen(context)/8;
        holder.iv_user.setLayoutParams(params);

        holder.tv_name.setText(listinfo.get(position).getUser().getName()+" "+listinfo.get(position).getUser().getFamily());
        holder.tv_request_date.setText(listinfo.get(position).getAppointment().getRequest_date()+" , "+listinfo.get(position).getAppointment().getRequest_time());
        holder.tv_time.setText(listinfo.get(position).getAppointment().getDuration() + " دقیقه");

        // Loads the avatar by prefixing its relative path with a fixed base URL and crops it to a
        // circle. The placeholder shows while loading, and dontAnimate turns off the transition
        // effect.
        Glide.with(context)
                .load("http://lawyer-app.example/" + listinfo.get(position).getUser().getAvatar())
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.iv_user);

        // Joins the user's specialty titles with a fixed separator: the first title starts the
        // string and each later one is appended after the separator. Titles A, B and C give A,
        // separator, B, separator, C, and no specialties leave it empty. Every element must be an
        // Obj_Specialty, or the cast fails.
        specialty = "";
        for (int j = 0; j <= listinfo.get(position).getUser().getSpecialty().size() - 1; j++) {
            if (j == 0) {
                specialty = ((Obj_Specialty) listinfo.get(position).getUser().getSpecialty().get(j)).getTitle();
            } else {
                specialty = specialty + " و " + ((Obj_Specialty) listinfo.get(position).getUser().getSpecialty().get(j)).getTitle();
            }
        }
        holder.tv_type.setText(specialty);
        // the field is overwritten by later binds, so the click handler keeps this row's value
        final String specialty_text = specialty;

        // Only rows with attached files get the horizontal docs list. A fresh adapter and a fresh
        // copy of the file list are set each time, so a recycled holder never shows the previous
        // row's files.
        if (listinfo.get(position).getAppointment().getFiles().size() > 0) {
            holder.rv_docs.setVisibility(View.VISIBLE);

            image_paths = new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            adapter_docs_myRequest_list = new Adapter_Docs_MyRequest_List(context);

            holder.rv_docs.setLayoutManager(mLayoutManager);

            image_paths.addAll(listinfo.get(position).getAppointment().getFiles());
            adapter_docs_myRequest_list.setData(image_paths);
            holder.rv_docs.setAdapter(adapter_docs_myRequest_list);

        } else {
            holder.rv_docs.setVisibility(View.GONE);
        }


        //get Presence
        if (listinfo.get(position).getAppointment().getPresence()==0){
            holder.tv_kind_type.setText("درخواست مشاوره تلفنی");
        }else {
            holder.tv_kind_type.setText("درخواست مشاوره حضوری");
        }

        // Reset before the switch so that, even on a recycled holder, the remaining-time box
        // appears only for status 1 with presence 0.
        holder.rl_remaining.setVisibility(View.GONE);
        // Codes -1, -2, -3 and 2 hide cancel and call and show delete and archive. Code 0 shows
        // only cancel. Code 1 shows cancel, and shows call and the remaining time only when
        // presence is 0. A code outside these cases changes neither the status label nor the
        // button visibilities, which keep what the holder last had.
        switch (listinfo.get(position).getAppointment().getStatus()){
            case -1: //لغو شده توسط وکیل
                holder.tv_status.setText("لغو شده توسط وکیل");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                holder.tvCancel.setVisibility(View.GONE);
                holder.ll_call.setVisibility(View.GONE);
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.rl_archive.setVisibility(View.VISIBLE);
                break;
            case -2: //لغو شده
                holder.tv_status.setText("لغو شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                holder.tvCancel.setVisibility(View.GONE);
                holder.ll_call.setVisibility(View.GONE);
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.rl_archive.setVisibility(View.VISIBLE);
                break;
            case -3: //منقضی شده
                holder.tv_status.setText("منقضی شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                holder.tvCancel.setVisibility(View.GONE);
                holder.ll_call.setVisibility(View.GONE);
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.rl_archive.setVisibility(View.VISIBLE);

                break;
            case 0: //در حال بررسی
                holder.tv_status.setText("در حال بررسی");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffa200));
                holder.ll_call.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.rl_delete.setVisibility(View.GONE);
                holder.rl_archive.setVisibility(View.GONE);
                break;
            case 1: //تایید شده
                holder.tv_status.setText("تایید شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));
                holder.tvCancel.setVisibility(View.VISIBLE);

                holder.rl_archive.setVisibility(View.GONE);
                holder.rl_delete.setVisibility(View.GONE);
                if (listinfo.get(position).getAppointment().getPresence()==0){
                    //in viset telfoni b flag eshan zeman bar
                    holder.ll_call.setVisibility(View.VISIBLE);
                }else {
                    holder.ll_call.setVisibility(View.GONE);
                }

                if (listinfo.get(position).getAppointment().getPresence()==0){
                    holder.rl_remaining.setVisibility(View.VISIBLE);

                    // Splits the remaining minutes into hours and minutes, each padded with a
                    // leading zero below 10. For example, 125 gives 2 and 5, shown as 02:05, and
                    // 750 shows as 12:30.
                    int hours = listinfo.get(position).getAppointment().getRemaining_duration() / 60; //since both are ints, you get an int
                    int minutes = listinfo.get(position).getAppointment().getRemaining_duration() % 60;

                    // This local String hour shadows the int field of the same name only inside
                    // this block; the cancel intent still reads the field.
                    String hour=(hours<10?"0"+hours:""+hours);
                    String minute=(minutes<10?"0"+minutes:""+minutes);

                    holder.tv_time_remaining.setText(hour+":"+minute+" دقیقه");
                }

                break;
            case 2: //انجام شده
                holder.tv_status.setText("انجام شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));
                holder.tvCancel.setVisibility(View.GONE);
                holder.ll_call.setVisibility(View.GONE);
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.rl_archive.setVisibility(View.VISIBLE);

                break;
        }

        // A recycled holder may still be expanded from its previous row. It is collapsed, and the
        // toggle is reset to its "more" text and down arrow, before the new text is shown.
        if (holder.tv_desc.isExpanded()) {
            holder.tv_desc.collapse();
            holder.tv_more_detail.setText(R.string.loadmoretext);
            holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow, 0);
        }
        // Posted so it runs after this bind returns and the view is laid out, by which time the
        // description set further down is in place. One measured line hides the toggle, while
        // zero, two or more lines show it and set up expanding. With no layout yet, the toggle is
        // shown anyway and lineCount is set to 2.
        holder.tv_desc.post(() -> {
            if (holder.tv_desc.getLayout()!=null){
                lineCount = holder.tv_desc.getLineCount();

                if (lineCount < 2 && lineCount > 0) {
                    holder.tv_more_detail.setVisibility(View.GONE);
                } else {

                    holder.tv_more_detail.setVisibility(View.VISIBLE);
                    initExpandView(holder);

                }
                //view have been measured
            }
            else{
                lineCount=2;
                holder.tv_more_detail.setVisibility(View.VISIBLE);
                initExpandView(holder);
            }
        });



        // The price is formatted through Number_Formater_Aln and followed by a currency unit.
        holder.tv_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getAppointment().getPrice())+ " تومان");

        // Rows without a lawyer case clear the subject and hide the case number. A case whose case
        // number is empty hides both the number and its title. getCase_number must not return
        // null, since equals is called on it.
        if (listinfo.get(position).getLawyer_case()!=null){
            holder.tv_subject.setText(listinfo.get(position).getLawyer_case().getSubject());

            if (listinfo.get(position).getLawyer_case().getCase_number().equals("")) {
                holder.tv_number.setVisibility(View.GONE);
                holder.tv_number_title.setVisibility(View.GONE);
            } else {
                holder.tv_number.setText(listinfo.get(position).getLawyer_case().getCase_number());
                holder.tv_number.setVisibility(View.VISIBLE);
                holder.tv_number_title.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_subject.setText("");
            holder.tv_number.setVisibility(View.GONE);
            holder.tv_number_title.setVisibility(View.GONE);
        }


        holder.tv_desc.setText(listinfo.get(position).getAppointment().getDescription());

        // The click lambdas capture the position and list at bind time. The call button also
        // passes this row's specialty text and rating status. The listener must be set by the time
        // of the click.
        holder.tvCall.setOnClickListener(view -> {
            listener.OnclickRequest(position, listinfo, holder.tvCall, holder.pb_call,specialty_text,listinfo.get(position).getAppointment().getStatus_rate());
        });

        // Archive and delete first ask for confirmation, and only OK with a network connection
        // reaches the listener.
        holder.tvArchive.setOnClickListener(view -> {
            showdialogArchive(position, listinfo, holder.tvArchive, holder.pb_archive);
        });

        holder.tvDelete.setOnClickListener(view -> {
            showdialogDelete(position, listinfo, holder.tvDelete, holder.pb_delete);
        });
        // Cancel bypasses the listener and opens Dialog_Cancel_Advice with the appointment uuid,
        // the presence flag, and the hour and penalty_percent values from setData.
        holder.tvCancel.setOnClickListener(view -> {
            Intent intent=new Intent(context, Dialog_Cancel_Advice.class);
            intent.putExtra("appointment_uuid",listinfo.get(position).getUuid());
            intent.putExtra("penalty_percent",penalty_percent);
            intent.putExtra("hour",hour);
            intent.putExtra("Presence",listinfo.get(position).getAppointment().getPresence());
            context.startActivity(intent);
        });

        // Shows the lawyer's message box only when the message is non-empty; getMessage must not
        // return null.
        if (!listinfo.get(position).getAppointment().getMessage().equals("")) {
            holder.ll_lawyer_retquest.setVisibility(View.VISIBLE);
            holder.tv_retquest.setText(listinfo.get(position).getAppointment().getMessage());
        } else {
            holder.ll_lawyer_retquest.setVisibility(View.GONE);
        }

    }

    /**
     * Shared by all rows and written by each posted measurement, so only the last measured row's
     * value remains.
     */
    private int lineCount;
    /**
     * Sets a one-second overshoot animation for both directions and makes tv_more_detail a toggle.
     * Collapsing restores the "more" text and down arrow; expanding switches to the "close" text
     * and up arrow. It is called only from the posted measurement, when the description may need
     * expanding.
     */
    public void initExpandView(final ViewHolder holder){

        holder.tv_desc.setAnimationDuration(1000L);
        holder.tv_desc.setInterpolator(new OvershootInterpolator());
        holder.tv_desc.setExpandInterpolator(new OvershootInterpolator());
        holder.tv_desc.setCollapseInterpolator(new OvershootInterpolator());

        holder.tv_more_detail.setOnClickListener(view -> {
            if (holder.tv_desc.isExpanded()) {
                holder.tv_desc.collapse();
                holder.tv_more_detail.setText(R.string.loadmoretext);
                holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow, 0);
            } else {
                holder.tv_desc.expand();
                holder.tv_more_detail.setText(R.string.cloaseloadmoretext);
                holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_top, 0);
            }
        });

    }

    //region dialog archive Request
    private void showdialogArchive(int potition, List<Obj_Request_List> obj_data_lawyer_dates, TextView tvCancel, AVLoadingIndicatorView pb_cancel) {
        // The OK handler dismisses the dialog before checking the network, so the dialog closes
        // even when nothing is sent. Without a network connection, a toast asks the user to check
        // it.
        Dialog_CustomeInst = new Dialog_Custom(context, okView -> {

            Dialog_CustomeInst.dismiss();

            if (Global.NetworkConnection()) {
                listener.OnclickArchive(potition, obj_data_lawyer_dates, tvCancel, pb_cancel);
            } else {
                Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        }, cancelView -> {
            Dialog_CustomeInst.dismiss();

        });
        Dialog_CustomeInst.setTitle("آرشیو مشاوره");
        Dialog_CustomeInst.setMessag("آیا از آرشیو کردن مشاوره مطمئن هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }
    //endregion


    //region dialog delete Request
    private void showdialogDelete(int position, List<Obj_Request_List> list_data, TextView tvCancel, AVLoadingIndicatorView pb_cancel) {
        Dialog_CustomeInst = new Dialog_Custom(context, okView -> {

            Dialog_CustomeInst.dismiss();
            if (Global.NetworkConnection()) {
                listener.OnclickDelete(position, list_data, tvCancel, pb_cancel);
            } else {
                Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        }, cancelView -> {
            Dialog_CustomeInst.dismiss();

        });
        Dialog_CustomeInst.setTitle("حذف مشاوره");
        Dialog_CustomeInst.setMessag("آیا از حذف کردن مشاوره مطمئن هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }
    //endregion

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData must have been called with a non-null list before
        // the RecyclerView lays out.
        return listinfo.size();
    }


    /**
     * Implemented by the hosting screen. Each callback gets the row position, the full list, and
     * the row's button and loading indicator, so it can show progress and update the list.
     */
    public interface OnclickListener {
        void OnclickRequest(int potition, List<Obj_Request_List> obj_data_lawyer_dates, TextView tvCall, AVLoadingIndicatorView pb_call,String specialty_text,int status_rate);

        void OnclickArchive(int potition, List<Obj_Request_List> obj_data_lawyer_dates, TextView tvCall, AVLoadingIndicatorView pb_call);

        void OnclickDelete(int potition, List<Obj_Request_List> obj_data_lawyer_dates, TextView tvCall, AVLoadingIndicatorView pb_call);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        OnclickListener listener;
        @BindView(R.id.tvArchive)
        TextView tvArchive;
        @BindView(R.id.pb_archive)
        AVLoadingIndicatorView pb_archive;
        @BindView(R.id.rl_archive)
        RelativeLayout rl_archive;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.pb_delete)
        AVLoadingIndicatorView pb_delete;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @BindView(R.id.tv_time_remaining)
        TextView tv_time_remaining;
        @BindView(R.id.rl_remaining)
        RelativeLayout rl_remaining;
        @BindView(R.id.tv_kind_type)
        TextView tv_kind_type;
        @BindView(R.id.ll_call)
        RelativeLayout ll_call;
        @BindView(R.id.tv_number_title)
        TextView tv_number_title;
        @BindView(R.id.tv_request_date)
        TextView tv_request_date;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_desc)
        RichText tv_desc;
        @BindView(R.id.tv_more_detail)
        TextView tv_more_detail;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_retquest)
        TextView tv_retquest;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvCall)
        TextView tvCall;
        @BindView(R.id.rv_docs)
        RecyclerView rv_docs;
        @BindView(R.id.pb_call)
        AVLoadingIndicatorView pb_call;
        @BindView(R.id.ll_lawyer_retquest)
        RelativeLayout ll_lawyer_retquest;

        public ViewHolder(View v, OnclickListener listener) {
            super(v);
            // Fills the @BindView fields through Adapter_MyRequest_Client$ViewHolder_ViewBinding.
            // Each id must exist in the row layout, or binding throws.
            ButterKnife.bind(this, v);
            // Stored here, although the click handlers in onBindViewHolder use the adapter's own
            // listener field.
            this.listener = listener;
        }
    }
}
