/*
 * Fills a RecyclerView with one card per Obj_List_Lawyer_Case_Detail, showing kind, duration,
 * price, meeting and request dates, result text, status, attached files and an expandable
 * description. setData supplies the list that getItemCount and onBindViewHolder read, so it must
 * be called before the adapter is attached. onCreateViewHolder inflates item_mysingle_case, and
 * ItemViewHolder binds its views through ButterKnife. onBindViewHolder then sets each view's text
 * and visibility from the item at that position and ends with initExpandView, which wires the
 * show-more toggle. Tapping the result label opens Dialog_AddResult for that item.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Docs_MyRequest_List;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult.Dialog_AddResult;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_File;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Lawyer_Case_Detail;
import garvidor.company.lawyercard.R;

public class Adapter_MySingleCase extends RecyclerView.Adapter<Adapter_MySingleCase.ItemViewHolder> {

    /**
     * Backing list, which must be set through setData before the list is shown; both counting and
     * binding read it directly.
     */
    private List<Obj_List_Lawyer_Case_Detail> listinfo;
    private Context continst;

    int sizescreen;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    private int lineCount = 0;
    /**
     * These three are rebuilt in onBindViewHolder for each item that has files, so they only ever
     * hold the instances made for the most recent such bind.
     */
    private LinearLayoutManager mLayoutManager;
    private Adapter_Docs_MyRequest_List adapter_docs_myRequest_list;
    private List<Obj_File> image_paths;
    private Number_Formater_Aln number_formater_aln;

    public List<Obj_List_Lawyer_Case_Detail> getData() {
        return listinfo;
    }

    public void setData(List<Obj_List_Lawyer_Case_Detail> listinfo) {
        this.listinfo = listinfo;
    }

    public Adapter_MySingleCase(Context conInst, int sizescreen) {
        this.continst = conInst;
        this.sizescreen = sizescreen;
        sharedPreference = new ClsSharedPreference(continst);
        number_formater_aln=new Number_Formater_Aln();
    }

    @NonNull
    @Override
    public Adapter_MySingleCase.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself, while parent still supplies
        // the layout params.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_mysingle_case, parent, false);

        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Presence 0 selects the first kind label; any other value, for example 1, selects the
        // second. Both branches append the same minutes suffix to the duration.
        if (listinfo.get(position).getPresence() == 0) {
            holder.tv_kind_type.setText("درخواست مشاوره تلفنی");
            holder.tv_time.setText(listinfo.get(position).getDuration() + " دقیقه");

        } else {
            holder.tv_kind_type.setText("درخواست مشاوره حضوری");
            holder.tv_time.setText(listinfo.get(position).getDuration() + " دقیقه");

        }

        // Price is formatted by GetMoneyFormat before the currency suffix is appended.
        holder.tv_price.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان");
        // The meeting row is shown only when both the meeting date and the meeting time are
        // non-empty. The text is start time, separator, end time, then a comma and the date, for
        // example "T1 <sep> T2 , D".
        if (!listinfo.get(position).getMeeting_date().equals("") && !listinfo.get(position).getMeeting_time().equals("")) {
              holder.rl_date_time.setVisibility(View.VISIBLE);
              holder.tv_date.setText(listinfo.get(position).getMeeting_time()+" تا "+listinfo.get(position).getMeeting_end_time()+
                      " , "+ listinfo.get(position).getMeeting_date());


        } else {
            holder.rl_date_time.setVisibility(View.GONE);

        }


        // The request row follows the same rule: both request date and request time must be
        // non-empty, and the text is the date, then " , ", then the time.
        if (!listinfo.get(position).getRequest_date().equals("") && !listinfo.get(position).getRequest_time().equals("")) {
            holder.rl_date_time_request.setVisibility(View.VISIBLE);
            holder.tv_date_request.setText(listinfo.get(position).getRequest_date()+" , "+
                    listinfo.get(position).getRequest_time());
        } else {
            holder.rl_date_time_request.setVisibility(View.GONE);

        }


        // getResult() is dereferenced without a check, so each item is expected to carry a result
        // object. An empty description hides the whole result block.
        if (listinfo.get(position).getResult().getDescription().equals("")) {
            holder.rl_result_list.setVisibility(View.GONE);

        } else {
            holder.rl_result_list.setVisibility(View.VISIBLE);
            holder.tv_result.setText(listinfo.get(position).getResult().getDescription());
        }


        // Status picks the label text and colour and decides whether rl_result shows. -3, 1 and 2
        // show it; -2, -1 and 0 hide it. A value outside -3..2 matches no case, so the label and
        // rl_result keep what the recycled holder last displayed.
        switch (listinfo.get(position).getStatus()) {
            case -3:
                holder.tv_status.setText("منقضی شده");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.red_c0392b));
                holder.rl_result.setVisibility(View.VISIBLE);
                break;
            case -2:
                holder.tv_status.setText("لغو شده توسط کاربر");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.red_c0392b));
                holder.rl_result.setVisibility(View.GONE);

                break;
            case -1:
                holder.tv_status.setText("لغو شده");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.red_c0392b));
                holder.rl_result.setVisibility(View.GONE);
                break;
            case 0:
                holder.tv_status.setText("در حال بررسی");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.yellow_ffa200));
                holder.rl_result.setVisibility(View.GONE);


                break;
            case 1:
                holder.tv_status.setText("تایید شده");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_049901));


                holder.rl_result.setVisibility(View.VISIBLE);

                break;
            case 2:
                holder.tv_status.setText("انجام شده");
                holder.tv_status.setTextColor(continst.getResources().getColor(R.color.green_049901));
                holder.rl_result.setVisibility(View.VISIBLE);


                break;

        }


        // For an item with files, the nested list gets a new horizontal LinearLayoutManager and a
        // new Adapter_Docs_MyRequest_List. The file objects are added to a new ArrayList, so the
        // nested adapter does not hold the item's own list object.
        if (listinfo.get(position).getFiles().size() > 0) {
            holder.rv_docs.setVisibility(View.VISIBLE);
            image_paths = new ArrayList<>();
            mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.HORIZONTAL, false);

            adapter_docs_myRequest_list = new Adapter_Docs_MyRequest_List(continst);
            holder.rv_docs.setLayoutManager(mLayoutManager);
            image_paths.addAll(listinfo.get(position).getFiles());


            adapter_docs_myRequest_list.setData(image_paths);
            holder.rv_docs.setAdapter(adapter_docs_myRequest_list);

        } else {
            // getFiles() is read without a null check; an empty list simply hides the nested list.
            holder.rv_docs.setVisibility(View.GONE);

        }


        // When the description is empty, ll_More is hidden along with the description.
        if (listinfo.get(position).getDescription().equals("")) {
            holder.rt_desc.setVisibility(View.GONE);
            holder.ll_More.setVisibility(View.GONE);

        } else {
            holder.rt_desc.setVisibility(View.VISIBLE);
            holder.rt_desc.setText("" + listinfo.get(position).getDescription());

            // Line count is known only after the text is laid out, so the check is posted to run
            // after layout. A count of exactly 1 hides ll_More; 0 or 2 and more show it.
            holder.rt_desc.post(new Runnable() {
                @Override
                public void run() {
                    if (holder.rt_desc.getLayout() != null) {
                        lineCount = holder.rt_desc.getLineCount();
                        if (lineCount < 2 && lineCount > 0) {
                            holder.ll_More.setVisibility(View.GONE);
                        } else {
                            holder.ll_More.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no layout yet, the count is taken as 2, which always reaches the
                        // branch that shows ll_More.
                        lineCount = 2;
                        if (lineCount < 2 && lineCount > 0) {
                            holder.ll_More.setVisibility(View.GONE);
                        } else {
                            holder.ll_More.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        // Sends the item's uuid under appointment_uuid and its current result text under result,
        // so Dialog_AddResult starts with the existing result. position is the one captured at
        // bind time.
        holder.tv_result_click.setOnClickListener(v->{
            Intent intent=   new Intent(continst, Dialog_AddResult.class);
            intent.putExtra("appointment_uuid",listinfo.get(position).getUuid());
            intent.putExtra("result",listinfo.get(position).getResult().getDescription());
            continst.startActivity(intent);
        });
        // Runs on every bind, so a recycled holder gets its animation settings and click handler
        // applied again.
        initExpandView(holder);

    }


    /**
     * Gives rt_desc a 1000 ms animation with overshoot interpolators for both directions. The
     * expand and collapse callbacks are left empty.
     */
    public void initExpandView(final ItemViewHolder holder) {
        holder.rt_desc.setAnimationDuration(1000L);
        holder.rt_desc.setInterpolator(new OvershootInterpolator());
        holder.rt_desc.setExpandInterpolator(new OvershootInterpolator());
        holder.rt_desc.setCollapseInterpolator(new OvershootInterpolator());

        holder.rt_desc.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onExpand(final RichText view) {

            }

            @Override
            public void onCollapse(final RichText view) {

            }
        });
        holder.ll_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                holder.rt_desc.toggle();


                holder.tv_more_detail.setText(holder.rt_desc.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);


            }


        });
        // Each tap acts on rt_desc's current state and sets the label and arrow to match. Expanded
        // text collapses and shows loadmoretext with ic_arrow; collapsed text expands and shows
        // cloaseloadmoretext with ic_arrow_top.
        holder.ll_More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (holder.rt_desc.isExpanded()) {
                    holder.rt_desc.collapse();
                    holder.tv_more_detail.setText(R.string.loadmoretext);
                    holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow, 0);
                } else {

                    holder.rt_desc.expand();
                    holder.tv_more_detail.setText(R.string.cloaseloadmoretext);
                    holder.tv_more_detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_top, 0);

                }


            }


        });
    }


    @Override
    public int getItemCount() {
        // Counts the list passed to setData.
        return listinfo.size();
    }


    /**
     * Inner class holding the card's views. Its fields are package-private so the matching
     * _ViewBinding class can assign them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_kind_type)
        TextView tv_kind_type;

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.rt_desc)
        RichText rt_desc;
        @BindView(R.id.rl_date_time)
        RelativeLayout rl_date_time;



        @BindView(R.id.rl_date_time_request)
        RelativeLayout rl_date_time_request;


        @BindView(R.id.tv_result)
        TextView tv_result;
        @BindView(R.id.rl_result_list)
        RelativeLayout rl_result_list;


        @BindView(R.id.rl_result)
        RelativeLayout rl_result;

        @BindView(R.id.ll_More)
        LinearLayout ll_More;

        @BindView(R.id.tv_more_detail)
        TextView tv_more_detail;


        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_date_request)
        TextView tv_date_request;


        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.tv_result_click)
        TextView tv_result_click;



        @BindView(R.id.rv_docs)
        RecyclerView rv_docs;




        public ItemViewHolder(View v) {
            super(v);
            // ButterKnife.bind looks up Adapter_MySingleCase$ItemViewHolder_ViewBinding and fills
            // every @BindView field. If a required id is missing from v, it throws here, when the
            // holder is created.
            ButterKnife.bind(this, v);
        }
    }

}
