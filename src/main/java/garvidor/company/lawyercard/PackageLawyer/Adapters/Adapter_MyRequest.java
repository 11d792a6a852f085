/*
 * Shows a lawyer's consultation requests in a RecyclerView, one row per
 * Obj_List_Lawyer_Case_Detail. setData must run before the list is displayed, because getItemCount
 * and onBindViewHolder read listinfo directly. Each bind fills the row's text, avatar and attached
 * files, then picks which action panels to show from the item's status and wires the cancel,
 * set-date, edit and archive clicks. Cancel and archive go through a confirmation dialog and then
 * to the OnclickListener given to setListener, while set-date and edit start Dialog_Add_Date_Time.
 * Every action except archive is allowed only when the account status passed to setData is 1.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Docs_MyRequest_List;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time.Dialog_Add_Date_Time;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Lawyer_Case_Detail;
import garvidor.company.lawyercard.R;

public class Adapter_MyRequest extends RecyclerView.Adapter<Adapter_MyRequest.ViewHolder> {
    /**
     * mLayoutManager, adapter_docs_myRequest_list and image_paths are replaced on every bind of a
     * row that has files, so they only ever point at the objects made for the last such row.
     */
    private LinearLayoutManager mLayoutManager;
    private Context context;
    private Number_Formater_Aln number_formater_aln;
    private List<Obj_List_Lawyer_Case_Detail> listinfo;
    private OnclickListener listener;
    private Adapter_Docs_MyRequest_List adapter_docs_myRequest_list;
    private List<Obj_File> image_paths;
    /**
     * Written by the runnable posted from onBindViewHolder, and shared by all rows rather than
     * kept per row.
     */
    private int lineCount = 0;
    /**
     * Holds the dialog most recently built by showdialog or showdialogArchive; the button lambdas
     * read this field when they dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
/**
 * Account status from setData: 1 enables cancel, set-date and edit, and any other value makes
 * those clicks show a toast instead.
 */
private  int status;
    private String duration;
    /**
     * The context is used for inflating rows, loading images with Glide, reading colors, showing
     * toasts and starting activities.
     */
    public Adapter_MyRequest(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();

    }

    /**
     * Returns the list reference held by the adapter, not a copy, so a caller's changes to it
     * reach the rows on the next bind.
     */
    public List<Obj_List_Lawyer_Case_Detail> getData() {
        return listinfo;
    }

  /**
   * Stores the caller's list by reference along with the account status; nothing is redrawn here,
   * so the caller must notify the adapter for the change to show.
   */
  public void setData(List<Obj_List_Lawyer_Case_Detail> listinfo,int status) {
        this.listinfo = listinfo;
        this.status=status;
    }

    /**
     * Must be set before rows are created, since onCreateViewHolder hands the current listener to
     * each ViewHolder; the dialogs read the field itself at click time.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row correct layout params, and false leaves the RecyclerView to
        // attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myrequest_lawyer, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The avatar path is appended to a fixed base address; the image is cropped to a circle,
        // and the placeholder shows while it loads or if it fails.
        Glide.with(context).load("http://cdn.example/" + listinfo.get(position).getUser().getAvatar())
                .circleCrop().dontAnimate().placeholder(R.drawable.ic_placeholder_user).into(holder.iv_user);

        holder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tv_subject.setText(listinfo.get(position).getObj_case().getSubject());
        holder.tv_request_date.setText(listinfo.get(position).getRequest_date()+" , "+listinfo.get(position).getRequest_time());


        // An empty case number hides the whole number row; getCase_number must not be null, since
        // equals is called on it.
        if (listinfo.get(position).getObj_case().getCase_number().equals("")){

            holder.rl_number.setVisibility(View.GONE);
        }else {
            holder.rl_number.setVisibility(View.VISIBLE);
            holder.tv_number.setText(listinfo.get(position).getObj_case().getCase_number());

        }

        // When a meeting date exists, the text reads start time, a separator word, end time, a
        // comma, then the date.
        if (listinfo.get(position).getMeeting_date().equals("")){
            holder.rl_meeting_date.setVisibility(View.GONE);

        }else {
            holder.rl_meeting_date.setVisibility(View.VISIBLE);
            holder.tv_meeting_date.setText(listinfo.get(position).getMeeting_time()+" تا "+listinfo.get(position).getMeeting_end_time()+" , "+ listinfo.get(position).getMeeting_date());

        }

        // A presence of 0 picks the first type label and any other value picks the second; the
        // duration text with its minutes suffix is the same in both branches.
        if (listinfo.get(position).getPresence()==0){
            holder.tv_kind_type.setText("درخواست مشاوره تلفنی");

            holder.tv_time.setText(listinfo.get(position).getDuration()+" دقیقه");

        }else {
            holder.tv_kind_type.setText("درخواست مشاوره حضوری");
            holder.tv_time.setText(listinfo.get(position).getDuration()+" دقیقه");
        }
        // GetMoneyFormat formats the price before the currency word is appended.
        holder.tv_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())+" تومان");

            // getFiles must not be null. A row with files gets a new horizontal
            // LinearLayoutManager and a new child adapter, so a recycled holder never shows the
            // previous row's files; a row without files hides rv_docs.
            if ( listinfo.get(position).getFiles().size() > 0) {
                holder.rv_docs.setVisibility(View.VISIBLE);

                image_paths = new ArrayList<>();
                mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                adapter_docs_myRequest_list = new Adapter_Docs_MyRequest_List(context);
                holder.rv_docs.setLayoutManager(mLayoutManager);

                // Copies the item's file entries into a fresh list, so the child adapter does not
                // hold the item's own list.
                image_paths.addAll(listinfo.get(position).getFiles());
                adapter_docs_myRequest_list.setData(image_paths);
                holder.rv_docs.setAdapter(adapter_docs_myRequest_list);
            }
            else {
                holder.rv_docs.setVisibility(View.GONE);
            }



        // An empty description hides both the text and its more toggle; getDescription must not be
        // null.
        if (listinfo.get(position).getDescription().equals("")){
            holder.rt_desc.setVisibility(View.GONE);
            holder.ll_More.setVisibility(View.GONE);
        }else {
            holder.rt_desc.setVisibility(View.VISIBLE);
            holder.rt_desc.setText(""+listinfo.get(position).getDescription());
            // "more" toggle is only needed once the text spans two or more lines
            holder.rt_desc.post(new Runnable() {
                @Override
                public void run() {
                    if(holder.rt_desc.getLayout()!= null){
                        lineCount = holder.rt_desc.getLineCount();
                        if(lineCount < 2 && lineCount > 0){
                            holder.ll_More.setVisibility(View.GONE);
                        }else
                            holder.ll_More.setVisibility(View.VISIBLE);
                    }else
                    {
                        // With no layout yet the count is forced to 2, which fails the 1-line
                        // test, so the toggle stays visible.
                        lineCount = 2;
                        if(lineCount < 2 && lineCount > 0){
                            holder.ll_More.setVisibility(View.GONE);
                        }else
                            holder.ll_More.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        // Statuses -3, -2, -1 and 2 offer archive only. Status 0 offers set-date and cancel.
        // Status 1 offers edit and, for presence 0, the remaining time. Any other value hides the
        // remaining time and leaves the other views as the recycled holder had them.
        holder.rl_remaining.setVisibility(View.GONE);
        // Each handled case sets the status text, its color and all four action panels, because a
        // recycled holder keeps whatever the previous row left there.
        switch (listinfo.get(position).getStatus()) {
            case  -3:
                holder.tv_status.setText("منقضی شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                holder.rl_date_time.setVisibility(View.GONE);
                holder.rl_cancel.setVisibility(View.GONE);
                holder.rl_archive.setVisibility(View.VISIBLE);
                holder.rl_edit.setVisibility(View.GONE);


                break;
            case -2:
                holder.tv_status.setText("لغو شده توسط کاربر");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                holder.rl_date_time.setVisibility(View.GONE);
                holder.rl_cancel.setVisibility(View.GONE);
                holder.rl_archive.setVisibility(View.VISIBLE);
                holder.rl_edit.setVisibility(View.GONE);
                break;
            case -1:
                holder.tv_status.setText("لغو شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                holder.rl_date_time.setVisibility(View.GONE);
                holder.rl_cancel.setVisibility(View.GONE);
                holder.rl_archive.setVisibility(View.VISIBLE);
                holder.rl_edit.setVisibility(View.GONE);
                break;

            case 0:
                holder.tv_status.setText("در حال بررسی");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffa200));
                holder.rl_date_time.setVisibility(View.VISIBLE);
                holder.rl_cancel.setVisibility(View.VISIBLE);
                holder.rl_archive.setVisibility(View.GONE);
                holder.rl_edit.setVisibility(View.GONE);
                break;


            case 1:
                holder.tv_status.setText("تایید شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));
                holder.rl_date_time.setVisibility(View.GONE);
                holder.rl_cancel.setVisibility(View.GONE);
                holder.rl_archive.setVisibility(View.GONE);
                holder.rl_edit.setVisibility(View.VISIBLE);

                if(listinfo.get(position).getPresence()==0) {

                    holder.rl_remaining.setVisibility(View.VISIBLE);
                    // Splits the remaining minutes into hours and minutes, each padded to two
                    // digits when below 10; for example, 135 gives 2 and 15, shown as 02:15, and
                    // 605 gives 10 and 5, shown as 10:05.
                    int hours = (listinfo.get(position).getRemaining_duration() / 60);
                    int minutes = (listinfo.get(position).getRemaining_duration() % 60);
                    String firstHour = "";
                    String secondHour = "";
                    if (hours < 10)
                        firstHour = "0" + hours;
                    else firstHour = firstHour + hours;

                    if (minutes < 10)
                        secondHour = "0" + minutes;
                    else secondHour = secondHour + minutes;
                    holder.tv_time_remaining.setText(firstHour + ":" + secondHour + " دقیقه");
                }

                break;
            case 2:
                holder.tv_status.setText("انجام شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));
                holder.rl_date_time.setVisibility(View.GONE);
                holder.rl_cancel.setVisibility(View.GONE);
                holder.rl_archive.setVisibility(View.VISIBLE);
                holder.rl_edit.setVisibility(View.GONE);
                break;

            default:
                break;

        }
// Runs on every bind, which replaces the ll_More click listener so it acts on this holder's
// description.
initExpandView(holder);

        // Passes -1 as the type to showdialog, which forwards it unchanged to OnclickRequest
        // together with this row's cancel text and indicator.
        holder.tvCancel.setOnClickListener(v -> {
            if (status==1) {
                showdialog(-1, position, listinfo, holder.tvCancel, holder.pb_cancel);
            }  else {
                Toast.makeText(context, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();

            }
        });

        // Starts Dialog_Add_Date_Time with the appointment uuid, the duration and the type create.
        holder.tv_submit_date.setOnClickListener(v -> {
            if (status==1) {
                Intent intent = new Intent(context, Dialog_Add_Date_Time.class);
                intent.putExtra("appointment_uuid",listinfo.get(position).getUuid());
                intent.putExtra("duration",listinfo.get(position).getDuration());
                intent.putExtra("type","create");
                context.startActivity(intent);
            }  else {
                Toast.makeText(context, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();

            }
        });


        // Sends the same extras as set-date plus the current meeting start time, end time and
        // date, with the type edit.
        holder.tv_edit.setOnClickListener(v -> {
            if (status==1) {

                Intent intent = new Intent(context, Dialog_Add_Date_Time.class);
                intent.putExtra("appointment_uuid",listinfo.get(position).getUuid());
                intent.putExtra("duration",listinfo.get(position).getDuration());
                intent.putExtra("start_time",listinfo.get(position).getMeeting_time());
                intent.putExtra("end_time",listinfo.get(position).getMeeting_end_time());
                intent.putExtra("meeting_date",listinfo.get(position).getMeeting_date());

                intent.putExtra("type","edit");
                context.startActivity(intent);

            }  else {
                Toast.makeText(context, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();

            }
        });



        // Archive is the one action with no check of the account status.
        holder.tvArchive.setOnClickListener(v -> {

            showdialogArchive(position, listinfo,holder.tvArchive,holder.pb_archive);
        });



    }




    /**
     * The OK button dismisses the dialog first, then calls listener.OnclickRequest only if
     * Global.NetworkConnection returns true, and otherwise shows the check_net toast; the other
     * button only dismisses.
     */
    private void showdialog(int type, int position, List<Obj_List_Lawyer_Case_Detail> obj_data_lawyer_dates, TextView tvCancel, AVLoadingIndicatorView pb_cancel) {

        Dialog_CustomeInst = new Dialog_Custom(context, view -> {

            Dialog_CustomeInst.dismiss();

            if (Global.NetworkConnection()) {
                listener.OnclickRequest(type, position, obj_data_lawyer_dates,tvCancel,pb_cancel);

            }  else
                Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();


        }, view -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setTitle("لغو مشاوره");
        Dialog_CustomeInst.setMessag("آیا از لغو مشاوره مطمئن هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Works like showdialog but calls OnclickArchive, which takes no type argument.
     */
    private void showdialogArchive(int position, List<Obj_List_Lawyer_Case_Detail> obj_data_lawyer_dates, TextView tvCancel, AVLoadingIndicatorView pb_cancel) {

        Dialog_CustomeInst = new Dialog_Custom(context, view -> {

            Dialog_CustomeInst.dismiss();

            if (Global.NetworkConnection()) {
                listener.OnclickArchive(position, obj_data_lawyer_dates,tvCancel,pb_cancel);

            }  else
                Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();


        }, view -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setTitle("آرشیو مشاوره");
        Dialog_CustomeInst.setMessag("آیا از آرشیو کردن مشاوره مطمئن هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }


    /**
     * Sets a 1000 ms overshoot animation for expanding and collapsing, and a click on ll_More
     * toggles the description.
     */
    public void initExpandView(final ViewHolder holder){
        holder.rt_desc.setAnimationDuration(1000L);
        holder.rt_desc.setInterpolator(new OvershootInterpolator());
        holder.rt_desc.setExpandInterpolator(new OvershootInterpolator());
        holder.rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        holder.ll_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                holder.rt_desc.toggle();
                // The label is chosen from isExpanded read after toggle, so it names the action
                // that the next click will perform.
                holder.tv_more_detail.setText(holder.rt_desc.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);

            }
        });
    }
    /**
     * listinfo must already be set through setData, since its size is read directly.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_remaining)
        RelativeLayout rl_remaining;
        @BindView(R.id.rl_edit)
        RelativeLayout rl_edit;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_time_remaining)
        TextView tv_time_remaining;
        @BindView(R.id.rl_date_time)
        RelativeLayout rl_date_time;
        @BindView(R.id.rl_cancel)
        RelativeLayout rl_cancel;
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_name)
        TextView tv_name;


        @BindView(R.id.tv_subject)
        TextView tv_subject;

        @BindView(R.id.tv_number)
                TextView tv_number;
        @BindView(R.id.tv_kind_type)
        TextView tv_kind_type;
        @BindView(R.id.rl_number)
        RelativeLayout rl_number;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_request_date)
        TextView tv_request_date;

        @BindView(R.id.rl_meeting_date)
        RelativeLayout rl_meeting_date;

        @BindView(R.id.tv_meeting_date)
        TextView tv_meeting_date;
        @BindView(R.id.tv_submit_date)
        TextView tv_submit_date;
        @BindView(R.id.rv_docs)
        RecyclerView rv_docs;


        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.pb_cancel)
        AVLoadingIndicatorView pb_cancel;
        @BindView(R.id.rt_desc)
        RichText rt_desc;
        @BindView(R.id.ll_More)
        LinearLayout ll_More;
        @BindView(R.id.tv_more_detail)
        TextView tv_more_detail;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.rl_archive)
        RelativeLayout rl_archive;
        @BindView(R.id.tvArchive)
        TextView tvArchive;
        @BindView(R.id.pb_archive)
        AVLoadingIndicatorView pb_archive;





        OnclickListener listener;


        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }
    }



    /**
     * Implemented by the host screen, which receives the row position, the whole list, and the
     * row's action text and loading indicator for the confirmed action.
     */
    public interface OnclickListener {
        void OnclickArchive(int position, List<Obj_List_Lawyer_Case_Detail> obj_data_lawyer_dates, TextView tvCancel, AVLoadingIndicatorView pb_cancel);

        void OnclickRequest(int type, int position, List<Obj_List_Lawyer_Case_Detail> obj_data_lawyer_dates, TextView tvCancel, AVLoadingIndicatorView pb_cancel);
    }


}
