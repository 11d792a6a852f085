/*
 * Fills RecyclerView rows for archived lawyer case requests, one Obj_List_Lawyer_Case_Detail per
 * row: client avatar and name, subject, request and meeting dates, consultation kind and duration,
 * price, attached files, an expandable description and a coloured status label. setData must
 * supply the list before the RecyclerView asks for items, because getItemCount and
 * onBindViewHolder read it with no null check. Each bind first hides sections that a recycled row
 * may still show, then shows only those the item needs. It ends by calling initExpandView to set
 * up the description's expand and collapse toggle.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Docs_MyRequest_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Lawyer_Case_Detail;
import garvidor.company.lawyercard.R;

public class Adapter_Archived_List_Lawyer  extends RecyclerView.Adapter<Adapter_Archived_List_Lawyer.ViewHolder> {
    private Context context;
    private List<Obj_List_Lawyer_Case_Detail> listinfo;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Shared by all rows: each posted description check overwrites it, so it only holds the count
     * from the most recently measured row.
     */
    private int lineCount = 0; // Saves the text line count
    private Adapter_Docs_MyRequest_List adapter_docs_myRequest_list;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Replaced on every bind of an item with files, so after binding it only refers to the last
     * such row's list; each nested RecyclerView keeps its own adapter and list.
     */
    private List<Obj_File> image_paths;
    private LinearLayoutManager mLayoutManager;
    private String duration;


    /**
     * Only the context and the price formatter are set here; listinfo stays null until setData is
     * called.
     */
    public Adapter_Archived_List_Lawyer(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();
    }

    public List<Obj_List_Lawyer_Case_Detail> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list reference and sends no change notification, so rows redraw only
     * when the RecyclerView is notified some other way.
     */
    public void setData(List<Obj_List_Lawyer_Case_Detail> listinfo) {
        this.listinfo = listinfo;
    }


    @Override
    public Adapter_Archived_List_Lawyer.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself; parent is
        // passed only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myrequest_lawyer, parent, false);
        return new Adapter_Archived_List_Lawyer.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final Adapter_Archived_List_Lawyer.ViewHolder holder, final int position) {

        // Loads the client's avatar cropped to a circle with no transition, showing the
        // placeholder drawable while the image loads.
        Glide.with(context)
                .load("http://host.example/" + listinfo.get(position).getUser().getAvatar())
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.iv_user);
        holder.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
        holder.tv_subject.setText(listinfo.get(position).getObj_case().getSubject());
        holder.tv_request_date.setText(listinfo.get(position).getRequest_date() + " , "+ listinfo.get(position).getRequest_time());

        // These three sections are never used for archived items; hiding them on every bind also
        // clears any state left by a recycled holder.
        holder.rl_date_time.setVisibility(View.GONE);
        holder.rl_cancel.setVisibility(View.GONE);
        holder.rl_archive.setVisibility(View.GONE);

        // An empty case number hides the whole number row; the value must be non-null, since
        // equals is called on it.
        if (listinfo.get(position).getObj_case().getCase_number().equals("")) {
            holder.rl_number.setVisibility(View.GONE);
        } else {
            holder.rl_number.setVisibility(View.VISIBLE);
            holder.tv_number.setText(listinfo.get(position).getObj_case().getCase_number());

        }

        // With a meeting date, the text reads start time, a separator word, end time, a comma,
        // then the date; an empty date hides the row.
        if (listinfo.get(position).getMeeting_date().equals("")){
            holder.rl_meeting_date.setVisibility(View.GONE);
        }else{
            holder.rl_meeting_date.setVisibility(View.VISIBLE);
            holder.tv_meeting_date.setText(listinfo.get(position).getMeeting_time()+" تا "+listinfo.get(position).getMeeting_end_time()+" , "+listinfo.get(position).getMeeting_date());
        }

        // Presence 0 selects the phone-consultation label and any other value the in-person label;
        // the duration text is the same in both branches.
        if (listinfo.get(position).getPresence() == 0) {
            holder.tv_kind_type.setText("درخواست مشاوره تلفنی");
            holder.tv_time.setText(listinfo.get(position).getDuration() + " دقیقه");
        } else {
            holder.tv_kind_type.setText("درخواست مشاوره حضوری");
            holder.tv_time.setText(listinfo.get(position).getDuration() + " دقیقه");
        }
        holder.tv_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان");


        // The files are copied into a new list for a new nested adapter with a horizontal layout
        // manager, so each row's document strip is independent of the others.
        if (listinfo.get(position).getFiles().size()>0){
            holder.rv_docs.setVisibility(View.VISIBLE);
            image_paths =new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            adapter_docs_myRequest_list = new Adapter_Docs_MyRequest_List(context);
            holder.rv_docs.setLayoutManager(mLayoutManager);
            image_paths.addAll(listinfo.get(position).getFiles());
            adapter_docs_myRequest_list.setData(image_paths);
            holder.rv_docs.setAdapter(adapter_docs_myRequest_list);
        } else {
            holder.rv_docs.setVisibility(View.GONE);
        }


        // An empty description hides both the text and its more/less toggle; a non-null
        // description is required here as well.
        if (listinfo.get(position).getDescription().equals("")) {
            holder.rt_desc.setVisibility(View.GONE);
            holder.ll_More.setVisibility(View.GONE);
        } else {
            holder.rt_desc.setVisibility(View.VISIBLE);
            holder.rt_desc.setText("" + listinfo.get(position).getDescription());
            // Posted so the line count is read after the text has been laid out; before that
            // getLayout can be null.
            holder.rt_desc.post(new Runnable() {
                @Override
                public void run() {
                    if ( holder.rt_desc.getLayout()!=null) {
                        lineCount =  holder.rt_desc.getLineCount();
                        // The toggle is hidden only for exactly one line: 1 line hides it, while 3
                        // lines, or 0 lines reported with a layout present, show it.
                        if (lineCount< 2 && lineCount> 0) {
                            holder.ll_More.setVisibility(View.GONE);

                        } else {
                            holder.ll_More.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no layout yet, the count is treated as 2, so the toggle is shown
                        // rather than risk hiding it for a long description.
                        lineCount = 2;
                        if (lineCount< 2 && lineCount> 0) {
                            holder.ll_More.setVisibility(View.GONE);

                        } else {
                            holder.ll_More.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }

        // Hidden by default and shown again only for accepted phone consultations below, so a
        // recycled row never keeps an old countdown.
        holder.rl_remaining.setVisibility(View.GONE);
        // Statuses -3 to -1 get red labels, 0 yellow and 1 and 2 green. Any other value leaves
        // tv_status with the text and colour from this holder's previous bind.
        switch (listinfo.get(position).getStatus()) {
            case -3:
                holder.tv_status.setText("منقضی شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));

                break;
            case -2:
                holder.tv_status.setText("لغو شده توسط کاربر");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));
                break;
            case -1:
                holder.tv_status.setText("لغو شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_c0392b));

                break;
            case 0:
                holder.tv_status.setText("در حال بررسی");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffa200));

                break;
            case 1:
                holder.tv_status.setText("تایید شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));

                // Only phone consultations (presence 0) show the remaining time.
                if (listinfo.get(position).getPresence()==0){
                    holder.rl_remaining.setVisibility(View.VISIBLE);
                    // Remaining duration is in seconds and is split into zero-padded minutes and
                    // seconds: 125 gives 2 and 5, shown as "02:05"; 3700 gives "61:40", since
                    // minutes are not capped.
                    int minutes = listinfo.get(position).getRemaining_duration() / 60;
                    int seconds = listinfo.get(position).getRemaining_duration() % 60;

                    String temp_minute="";
                    String temp_second="";
                    if (minutes<10){
                        temp_minute="0"+minutes;
                    }else{
                        temp_minute=""+minutes;
                    }
                    if (seconds<10){
                        temp_second="0"+seconds;
                    }else{
                        temp_second=""+seconds;
                    }
                    holder.tv_time_remaining.setText(temp_minute+":"+temp_second+" دقیقه");

                }

                break;
            case 2:
                holder.tv_status.setText("انجام شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));

                break;
        }

        // Runs on every bind, so listeners and animation settings are set again for whichever item
        // the holder now shows.
        initExpandView(holder);

    }

    /**
     * Sets a 1000 ms expand and collapse animation with overshoot interpolators on the description
     * and makes the ll_More row toggle it, switching the label and arrow icon to match the new
     * state.
     */
    public void initExpandView(final ViewHolder holder) {
        holder.rt_desc.setAnimationDuration(1000L); // create an expand and collapsing animation with the duration of 1000 milliseconds
        holder.rt_desc.setInterpolator(new OvershootInterpolator()); // set interpolators for both expanding and collapsing animations
        holder.rt_desc.setExpandInterpolator(new OvershootInterpolator()); // set the interpolator for expanding animation
        holder.rt_desc.setCollapseInterpolator(new OvershootInterpolator()); // set the interpolator for collapsing animation

        holder.ll_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                holder.rt_desc.toggle(); // switch the state of the view (collapse or expand)
                holder.tv_more_detail.setText(holder.rt_desc.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            }
        });

        // The branch is chosen from isExpanded before the change: an expanded description
        // collapses and shows the load-more text with a down arrow, otherwise it expands and shows
        // the close text with the up arrow.
        holder.ll_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (holder.rt_desc.isExpanded()) {
                    holder.rt_desc.collapse();
                    holder.tv_more_detail.setText(R.string.loadmoretext);
                    holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow,0);

                } else {
                    holder.rt_desc.expand();
                    holder.tv_more_detail.setText(R.string.cloaseloadmoretext);
                    holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_top,0);
                }
            }
        });

        // Both callbacks are empty, so expanding or collapsing triggers nothing beyond the click
        // handler above.
        holder.rt_desc.setOnExpandListener(new RichText.OnExpandListener() {
            @Override public void onExpand(final RichText view) {

            }

            @Override public void onCollapse(final RichText view) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // Throws if setData has not been called yet, since listinfo is still null.
        return listinfo.size();
    }

    /**
     * Holds the row's views; each annotated field is filled by the matching binding class when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_remaining)
        RelativeLayout rl_remaining;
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


        /**
         * Binding happens once per inflated row view, and the bound fields are reused on every
         * later bind of this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
