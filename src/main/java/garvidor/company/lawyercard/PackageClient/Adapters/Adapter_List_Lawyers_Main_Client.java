/*
 * Fills main-screen lawyer cards in a RecyclerView from a list and a single status code, both
 * given through setData. The status applies to all rows. Zero styles them as online. Any other
 * value applies the busy style and hides the status strip, dot and label. Each bind also sizes the
 * avatar from Global.getSizeScreen and fills the name, comment count and rating. It colors the
 * category label by its exact text, loads a round avatar and wires a tap to the single-lawyer
 * screen.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;

public class Adapter_List_Lawyers_Main_Client extends RecyclerView.Adapter<Adapter_List_Lawyers_Main_Client.ItemViewHolder> {
    private Context continst;
    private List<Ser_List_Lawyer.Obj_data> listinfo;
    /**
     * One value for the whole list, not per row. It is read on every bind, so changing it restyles
     * all cards at the next refresh.
     */
    private int status;

    public Adapter_List_Lawyers_Main_Client(Context _continst) {
        continst = _continst;
    }

    public List<Ser_List_Lawyer.Obj_data> getData() {
        return listinfo;
    }

    /**
     * The list and the status are stored together and affect every later bind. Nothing here
     * notifies the RecyclerView, so the caller must refresh it.
     */
    public void setData(List<Ser_List_Lawyer.Obj_data> _list,int _status) {
        listinfo = _list;
        status=_status;
    }

    @Override
    public Adapter_List_Lawyers_Main_Client.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_bottom_first_page_client, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Adapter_List_Lawyers_Main_Client.ItemViewHolder holder, final int position) {

        ViewGroup.LayoutParams params2 = holder.iv_lawyer.getLayoutParams();
        // The avatar is one eighth of the screen-size value on both sides, 135 for 1080, which
        // gives the circle crop a square to work on.
        params2.height = Global.getSizeScreen(continst) / 8;
        params2.width = Global.getSizeScreen(continst) / 8;
        holder.iv_lawyer.setLayoutParams(params2);

//0->online = 1->onconsulting
        if (status == 0) {
            // Status 0 sets the green dot, the online strip background, the online text and a
            // green text color.
            holder.iv_state_lawyer.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_dot_green));
            holder.v_status.setBackground(continst.getResources().getDrawable(R.drawable.shape_right_item_online_lawyers));
            holder.tv_online.setText("آنلاین");
            holder.tv_online.setTextColor(continst.getResources().getColor(R.color.grenn_06a815));
        }else {
            // Any nonzero status applies the busy dot, background, text and red color. It also
            // sets the label, dot and strip to GONE, so on busy rows these three views take no
            // space at all.
            holder.iv_state_lawyer.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_dot_red));
            holder.v_status.setBackground(continst.getResources().getDrawable(R.drawable.shape_right_item_busy_lawyers));
            holder.tv_online.setText("در حال مشاوره");
            holder.tv_online.setVisibility(View.GONE);
            holder.iv_state_lawyer.setVisibility(View.GONE);
            holder.v_status.setVisibility(View.GONE);
            holder.tv_online.setTextColor(continst.getResources().getColor(R.color.red_c0392b));
        }

        holder.tv_lawyer_name.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tv_count_comment.setText(listinfo.get(position).getComments_number() + " " + "نظر");
        // The rate string must parse as a float, or this bind throws.
        holder.rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getRate()));

        // An empty label is made INVISIBLE so the card keeps its shape. A non-empty one is shown
        // again in case a recycled holder was hidden, and it gets its text and background color.
        if(listinfo.get(position).getSpecilatiesName().isEmpty()){
            holder.tvSpecilatiesName.setVisibility(View.INVISIBLE);
        }else {
            holder.tvSpecilatiesName.setVisibility(View.VISIBLE);
            holder.tvSpecilatiesName.setText(listinfo.get(position).getSpecilatiesName());
            // The background is chosen from the label text, so it is applied only on the non-empty
            // branch.
            initSetColorText(holder.tvSpecilatiesName, listinfo.get(position).getSpecilatiesName());
        }

        Glide.with(continst).load("http://media-host.example/" + listinfo.get(position).getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_listlawyer)
                .into(holder.iv_lawyer);

        // At tap time the listener reads the uuid through the captured position and sends it as
        // the lawyer_uuid extra.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Single_lawyer.class);
            intent.putExtra("lawyer_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

        // The specialty titles are comma-joined as in the other adapters. With titles A, B and C
        // the description becomes "A,B,C", and with none it becomes empty.
        String specilaties = "";
        for (int i = 0; i < listinfo.get(position).getSpecialtyList().size(); i++) {
            specilaties += listinfo.get(position).getSpecialtyList().get(i).getTitle() + ",";
        }

        if (specilaties.length() > 0) {
            specilaties = specilaties.substring(0, specilaties.length() - 1);
        }

        holder.tv_lawyer_description.setText(specilaties);

    }

    /**
     * This maps three exact titles to the blue, green and red card backgrounds. Matching is exact,
     * so any other text clears the background.
     */
    private void initSetColorText(TextView tvSpecilatiesName, String specilatiesName) {
        switch (specilatiesName){
            case "وکیل":
                tvSpecilatiesName.setBackground(continst.getResources().getDrawable(R.drawable.bg_blue_card_item));
                break;
            case "کارشناس":
                tvSpecilatiesName.setBackground(continst.getResources().getDrawable(R.drawable.bg_green_card_item));
                break;
            case "مشاور":
                tvSpecilatiesName.setBackground(continst.getResources().getDrawable(R.drawable.bg_red_card_item));
                break;
            default:
                // Clearing with null matters for recycled views, which could otherwise keep the
                // color set for an earlier row.
                tvSpecilatiesName.setBackground(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Requires setData to have run first, because listinfo starts out null.
        return listinfo.size();
    }

    /**
     * Ten fields are bound by id on construction. Each id must exist with a matching view type in
     * item_list_bottom_first_page_client.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.iv_lawyer)
        ImageView iv_lawyer;
        @BindView(R.id.tv_lawyer_name)
        TextView tv_lawyer_name;
        @BindView(R.id.tv_lawyer_description)
        TextView tv_lawyer_description;
        @BindView(R.id.rb_lawyer)
        RatingBar rb_lawyer;

        @BindView(R.id.v_status)
        View v_status;
        @BindView(R.id.iv_state_lawyer)
        ImageView iv_state_lawyer;

        @BindView(R.id.tv_online)
        TextView tv_online;

        @BindView(R.id.tv_count_comment)
        TextView tv_count_comment;
        @BindView(R.id.tvSpecilatiesName)
        TextView tvSpecilatiesName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
