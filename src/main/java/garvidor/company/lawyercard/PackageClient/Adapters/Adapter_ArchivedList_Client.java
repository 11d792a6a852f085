/*
 * Shows a client's archived consultation requests in a RecyclerView, one card per Obj_Request_List
 * entry given through setData. onBindViewHolder fills each card from the request's user and
 * appointment: avatar, name, joined specialties, date, duration, price, status label and colour,
 * case subject and number, lawyer message, and a nested horizontal list of attached files. The
 * description expands and collapses through initExpandView, which is attached once its line count
 * is known after layout. A delete tap goes through a confirmation dialog and a network check, then
 * to the OnclickListener set by setListener, which must be set before a delete is confirmed.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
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
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;
import garvidor.company.lawyercard.R;

public class Adapter_ArchivedList_Client extends RecyclerView.Adapter<Adapter_ArchivedList_Client.ViewHolder> {
    private Context context;
    /**
     * Line count of the latest measured description; every holder's posted runnable writes here,
     * so it only reflects the most recent measurement.
     */
    private int lineCount;
    private List<Obj_Request_List> listinfo;
    private Adapter_ArchivedList_Client.OnclickListener listener;
    private Number_Formater_Aln number_formater_aln;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * These three fields are rebuilt on each bind that has files and are shared across holders, so
     * they keep only the latest bind's objects while each nested RecyclerView keeps its own
     * adapter.
     */
    private Adapter_Docs_MyRequest_List adapter_docs_myRequest_list;
    private List<Obj_File> image_paths;
    private LinearLayoutManager mLayoutManager;
    /**
     * Scratch text for the joined specialties, reset at the start of each bind.
     */
    private String specialty;

    public Adapter_ArchivedList_Client(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();
    }

    public List<Obj_Request_List> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Request_List> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(Adapter_ArchivedList_Client.OnclickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Adapter_ArchivedList_Client.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_myrequest_client, viewGroup, false);
        return new Adapter_ArchivedList_Client.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_ArchivedList_Client.ViewHolder holder, int position) {
        // The avatar is sized to an eighth of Global.getSizeScreen, for example 1080 gives 135.
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 8;
        params.height = Global.getSizeScreen(context) / 8;
        holder.iv_user.setLayoutParams(params);

        // Hiding these views on every bind resets recycled holders; only the remaining-time row is
        // shown again below, for approved requests with presence 0.
        holder.ll_call.setVisibility(View.GONE);
        holder.rl_archive.setVisibility(View.GONE);
        holder.tvCancel.setVisibility(View.GONE);
        holder.rl_remaining.setVisibility(View.GONE);
        holder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tv_request_date.setText(listinfo.get(position).getAppointment().getRequest_date() + " , " + listinfo.get(position).getAppointment().getRequest_time());
        holder.tv_time.setText(listinfo.get(position).getAppointment().getDuration() + " دقیقه");

        Glide.with(context).load("http://backend.example/" + listinfo.get(position).getUser().getAvatar()).circleCrop().dontAnimate().placeholder(R.drawable.ic_placeholder_user).into(holder.iv_user);


        specialty = "";
        // Titles are joined with " و " between them, so A, B, C give "A و B و C"; an empty list
        // leaves the text empty.
        for (int i = 0; i <= listinfo.get(position).getUser().getSpecialty().size() - 1; i++) {
            if (i == 0)
                specialty = listinfo.get(position).getUser().getSpecialty().get(i).getTitle();
            else
                specialty += " و " + listinfo.get(position).getUser().getSpecialty().get(i).getTitle();
        }
        holder.tv_type.setText(specialty);

        // Each bind with files makes a fresh docs adapter and horizontal layout manager, so a
        // recycled holder never shows another request's files; the files are copied into a new
        // list before being handed over.
        if (listinfo.get(position).getAppointment().getFiles().size() > 0) {
            holder.rv_docs.setVisibility(View.VISIBLE);
            image_paths = new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            adapter_docs_myRequest_list = new Adapter_Docs_MyRequest_List(context);

            holder.rv_docs.setLayoutManager(mLayoutManager);
            image_paths.addAll(listinfo.get(position).getAppointment().getFiles());
            adapter_docs_myRequest_list.setData(image_paths);
            holder.rv_docs.setAdapter(adapter_docs_myRequest_list);
        } else
            holder.rv_docs.setVisibility(View.GONE);

        // Presence 0 picks the phone-consultation label and any other value picks the in-person
        // one; presence 0 also gates the remaining-time row below.
        if (listinfo.get(position).getAppointment().getPresence() == 0)
            holder.tv_kind_type.setText("درخواست مشاوره تلفنی");
        else
            holder.tv_kind_type.setText("درخواست مشاوره حضوری");


        // Codes -3 to -1 get red labels, 0 gets yellow, and 1 and 2 get green; any other code
        // leaves tv_status with the text and colour the recycled holder last had.
        switch (listinfo.get(position).getAppointment().getStatus()) {
            case -3:
                holder.tv_status.setText("منقضی شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                break;

            case -2:
                holder.tv_status.setText("لغو شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                break;

            case -1:
                holder.tv_status.setText("لغو شده توسط وکیل");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                break;

            case 0:
                holder.tv_status.setText("در حال بررسی");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffa200));
                break;

            case 1:
                holder.tv_status.setText("تایید شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));
                // remaining_duration is taken as minutes, split into hours and minutes and
                // zero-padded: 125 gives 2 and 5, shown as "02:05".
                if (listinfo.get(position).getAppointment().getPresence() == 0) {
                    holder.rl_remaining.setVisibility(View.VISIBLE);
                    int hours = listinfo.get(position).getAppointment().getRemaining_duration() / 60;
                    int minute = listinfo.get(position).getAppointment().getRemaining_duration() % 60;
                    String h = "";
                    String m = "";
                    if (hours < 10)
                        h = "0" + hours;
                    else
                        h = "" + hours;
                    if (minute < 10)
                        m = "0" + minute;
                    else
                        m = "" + minute;
                    holder.tv_time_remaining.setText(h + ":" + m + " دقیقه");
                }
                break;

            case 2:
                holder.tv_status.setText("انجام شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));
                break;
        }


        // A recycled holder may still be expanded from an earlier item, so each bind starts
        // collapsed with the show-more text and down arrow restored.
        if (holder.tv_desc.isExpanded()) {
            holder.tv_desc.collapse();
            holder.tv_more_detail.setText(R.string.loadmoretext);
            holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow, 0);
        }
        // post defers the check until after layout, by which time the description text set further
        // down is in place. Exactly one line hides the toggle; zero or several lines show it and
        // attach the expand handler.
        holder.tv_desc.post(() -> {
            if (holder.tv_desc.getLayout() != null) {
                lineCount = holder.tv_desc.getLineCount();
                if (lineCount < 2 && lineCount > 0) {
                    holder.tv_more_detail.setVisibility(View.GONE);
                } else {
                    holder.tv_more_detail.setVisibility(View.VISIBLE);
                    initExpandView(holder);
                }
            } else {
                // Without a layout the count can't be read, so two lines are assumed, which keeps
                // the toggle visible.
                lineCount = 2;
                holder.tv_more_detail.setVisibility(View.VISIBLE);
                initExpandView(holder);
            }
        });


        // The price goes through Number_Formater_Aln.GetMoneyFormat and gets a currency suffix.
        holder.tv_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getAppointment().getPrice()) + " تومان");
        // When lawyer_case is null, the subject is cleared and the number views are hidden.
        if (listinfo.get(position).getLawyer_case() != null) {
            holder.tv_subject.setText(listinfo.get(position).getLawyer_case().getSubject());

            // An empty case number hides both the number and its title; otherwise both are shown,
            // so recycled holders are reset either way.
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

        // The handler captures this bind's position and the adapter's list and passes both to the
        // listener after confirmation.
        holder.tvDelete.setOnClickListener(view -> {
            showdialogDelete(position, listinfo, holder.tvDelete, holder.pb_delete);

        });

        // An empty lawyer message hides its block, and any other message shows it with that text.
        if (!listinfo.get(position).getAppointment().getMessage().equals("")) {
            holder.ll_lawyer_retquest.setVisibility(View.VISIBLE);
            holder.tv_retquest.setText(listinfo.get(position).getAppointment().getMessage());
        } else {
            holder.ll_lawyer_retquest.setVisibility(View.GONE);
        }


    }

    /**
     * Gives the description a one-second overshoot animation and makes the show-more view toggle
     * it, swapping the label and arrow icon to match the new state.
     */
    public void initExpandView(final Adapter_ArchivedList_Client.ViewHolder holder) {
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


    private void showdialogDelete(int position,
                                  List<Obj_Request_List> list_data,
                                  TextView tvCancel,
                                  AVLoadingIndicatorView pb_cancel) {

        // The first callback is the confirm action: it dismisses the dialog, then calls the
        // listener only if Global.NetworkConnection reports a connection, and otherwise shows a
        // check-network toast. The second callback only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            if (Global.NetworkConnection()) {
                listener.OnclickDelete(position, list_data, tvCancel, pb_cancel);
            } else
                Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حذف مشاوره");
        Dialog_CustomeInst.setMessag("آیا از حذف کردن مشاوره مطمئن هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        // Reads listinfo without a null check, so setData must run before the RecyclerView asks
        // for items.
        return listinfo.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        ImageView iv_user;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_kind_type)
        TextView tv_kind_type;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_retquest)
        TextView tv_retquest;
        @BindView(R.id.tv_request_date)
        TextView tv_request_date;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvCall)
        TextView tvCall;
        @BindView(R.id.tv_desc)
        RichText tv_desc;
        @BindView(R.id.tv_more_detail)
        TextView tv_more_detail;
        @BindView(R.id.rv_docs)
        RecyclerView rv_docs;
        @BindView(R.id.pb_call)
        AVLoadingIndicatorView pb_call;
        @BindView(R.id.ll_lawyer_retquest)
        RelativeLayout ll_lawyer_retquest;
        @BindView(R.id.ll_call)
        RelativeLayout ll_call;
        @BindView(R.id.tv_number_title)
        TextView tv_number_title;
        @BindView(R.id.rl_remaining)
        RelativeLayout rl_remaining;
        @BindView(R.id.tv_time_remaining)
        TextView tv_time_remaining;
        @BindView(R.id.rl_archive)
        RelativeLayout rl_archive;
        @BindView(R.id.tvArchive)
        TextView tvArchive;
        @BindView(R.id.pb_archive)
        AVLoadingIndicatorView pb_archive;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.pb_delete)
        AVLoadingIndicatorView pb_delete;

        OnclickListener listener ;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            listener = listener;

        }
    }


    /**
     * Receives a confirmed delete with the item's position, the adapter's list and the card's
     * delete text and progress views, passed through unchanged from showdialogDelete.
     */
    public interface OnclickListener {
        void OnclickDelete(int position,
                           List<Obj_Request_List> list_data,
                           TextView tvCancel,
                           AVLoadingIndicatorView pb_cancel);
    }
}
