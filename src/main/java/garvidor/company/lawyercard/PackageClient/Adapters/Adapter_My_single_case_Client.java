/*
 * Shows a client's requests as a list of cards. Each row is filled from the appointment of the
 * Obj_Request_List entry at its position: type, duration, meeting and request dates, status,
 * price, description, lawyer message and attached files. setData must supply the list before the
 * RecyclerView asks for items, because getItemCount and onBindViewHolder read it with no null
 * check. Attached files appear in a nested horizontal list with its own
 * Adapter_Docs_MyRequest_List. A description that wraps past one line gets a toggle that expands
 * or collapses the RichText.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;
import garvidor.company.lawyercard.R;

public class Adapter_My_single_case_Client extends RecyclerView.Adapter<Adapter_My_single_case_Client.ViewHolder> {

    public Adapter_My_single_case_Client(Context context) {
        this.context = context;

        number_formater_aln = new Number_Formater_Aln();


    }

    private Context context;

    private List<Obj_Request_List> listinfo;
    /**
     * Line count of the most recently measured description. It is written from the posted callback
     * in onBindViewHolder and is shared by all rows.
     */
    private int lineCount;

    public List<Obj_Request_List> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Request_List> listinfo) {
        this.listinfo = listinfo;
    }


    private Number_Formater_Aln number_formater_aln;
    /**
     * Reassigned on each bind whose request has files, so these three fields always refer to the
     * nested list of the row bound last.
     */
    private Adapter_Docs_MyRequest_List adapter_docs_myRequest_list;
    private List<Obj_File> image_paths;
    private LinearLayoutManager mLayoutManager;

    public interface OnclickListener {
        void OnclickRequest(int position, int btnId, List<Obj_Request_List> listinfo, TextView textView, AVLoadingIndicatorView avLoadingIndicatorView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the layout params from the XML take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mysingle_case_client, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // A non-empty file list gets a new horizontal LinearLayoutManager and adapter on each
        // bind, so a recycled row never shows the documents of the request it showed before. An
        // empty list hides the nested list instead.
        if (listinfo.get(position).getAppointment().getFiles().size() > 0) {
            holder.rv_docs.setVisibility(View.VISIBLE);

            image_paths = new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            adapter_docs_myRequest_list = new Adapter_Docs_MyRequest_List(context);

            holder.rv_docs.setLayoutManager(mLayoutManager);

            // The files are copied into a new ArrayList, so the nested adapter holds its own list
            // and not the model's.
            image_paths.addAll(listinfo.get(position).getAppointment().getFiles());
            adapter_docs_myRequest_list.setData(image_paths);
            holder.rv_docs.setAdapter(adapter_docs_myRequest_list);
        } else {
            holder.rv_docs.setVisibility(View.GONE);
        }

        // Presence 0 selects the first consultation label and any other value selects the second.
        // The duration text is built the same way in both branches.
        if (listinfo.get(position).getAppointment().getPresence() == 0) {
            holder.tv_time.setText(listinfo.get(position).getAppointment().getDuration() + " دقیقه");

            holder.tv_kind_type.setText("درخواست مشاوره تلفنی");
        } else {
            holder.tv_kind_type.setText("درخواست مشاوره حضوری");
            holder.tv_time.setText(listinfo.get(position).getAppointment().getDuration() + " دقیقه");
        }

        // The meeting row appears only when both the date and the time are non-empty. It then
        // reads as start time, separator, end time, comma, date, for example "T1 <sep> T2 , D".
        // equals is called on both values, so these getters must not return null.
        if (listinfo.get(position).getAppointment().getMeeting_date().equals("") ||
                listinfo.get(position).getAppointment().getMeeting_time().equals("")
        ) {

            holder.rl_date_time.setVisibility(View.GONE);
        } else {
            holder.rl_date_time.setVisibility(View.VISIBLE);
            holder.tv_date.setText(listinfo.get(position).getAppointment().getMeeting_time() + " تا "
                    + listinfo.get(position).getAppointment().getMeeting_end_time() + " , " + listinfo.get(position).getAppointment().getMeeting_date());
        }


        // The request row follows the same rule: it shows "date , time" only when neither part is
        // empty.
        if (listinfo.get(position).getAppointment().getRequest_date().equals("") ||
                listinfo.get(position).getAppointment().getRequest_time().equals("")
        ) {

            holder.rl_date_time_request.setVisibility(View.GONE);
        } else {
            holder.rl_date_time_request.setVisibility(View.VISIBLE);
            holder.tv_date_request.setText(listinfo.get(position).getAppointment().getRequest_date() + " , "
                    + listinfo.get(position).getAppointment().getRequest_time());
        }

        // Codes -3, -2 and -1 show red labels, 0 shows yellow, and 1 and 2 show green. Any other
        // code leaves the status text and colour that a recycled row already had.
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
                break;
            case 2:
                holder.tv_status.setText("انجام شده");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_049901));
                break;
        }





        // The line count is known only after layout, so this check is posted to run after the
        // description set below has been laid out. Exactly one line hides the toggle. Zero lines,
        // two or more lines, or no layout yet all show the toggle and wire up the expand
        // behaviour. For example, a three-line description gives lineCount 3, so the toggle
        // appears.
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
                // With no layout the real count is unknown, so the description is treated as long.
                lineCount = 2;
                holder.tv_more_detail.setVisibility(View.VISIBLE);
                initExpandView(holder);


            }


        });


        // The price goes through Number_Formater_Aln.GetMoneyFormat before the currency suffix is
        // added.
        holder.tv_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getAppointment().getPrice()) + " تومان");

        holder.tv_desc.setText(listinfo.get(position).getAppointment().getDescription());

        // The lawyer's message block shows only when the message is non-empty. equals is called on
        // getMessage, so it must not return null.
        if (!listinfo.get(position).getAppointment().getMessage().equals("")) {
            holder.ll_lawyer_retquest.setVisibility(View.VISIBLE);
            holder.tv_retquest.setText(listinfo.get(position).getAppointment().getMessage());

        } else {
            holder.ll_lawyer_retquest.setVisibility(View.GONE);

        }
    }

    /**
     * Sets a 1000 ms overshoot animation on the RichText for expanding and collapsing. It also
     * adds a click handler on the toggle that flips the description between its two states and
     * swaps the toggle's text and right-hand arrow to match.
     */
    public void initExpandView(final ViewHolder holder) {
        holder.tv_desc.setAnimationDuration(1000L);
        holder.tv_desc.setInterpolator(new OvershootInterpolator());
        holder.tv_desc.setExpandInterpolator(new OvershootInterpolator());
        holder.tv_desc.setCollapseInterpolator(new OvershootInterpolator());


        holder.tv_more_detail.setOnClickListener(view -> {
            // The state is read from tv_desc at click time, so the label follows the view itself
            // and not a stored flag.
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

    @Override
    public int getItemCount() {
        // Throws if setData was never called, because listinfo starts out null.
        return listinfo.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView. Their declared types must match the
            // views in item_mysingle_case_client.
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.tv_kind_type)
        TextView tv_kind_type;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_retquest)
        TextView tv_retquest;
        @BindView(R.id.tv_desc)
        RichText tv_desc;
        @BindView(R.id.tv_more_detail)
        TextView tv_more_detail;
        @BindView(R.id.rv_docs)
        RecyclerView rv_docs;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_date_request)
        TextView tv_date_request;

        @BindView(R.id.ll_lawyer_retquest)
        RelativeLayout ll_lawyer_retquest;
        @BindView(R.id.rl_date_time)
        RelativeLayout rl_date_time;
        @BindView(R.id.rl_date_time_request)
        RelativeLayout rl_date_time_request;

    }

}
