/*
 * Fills card rows from a list of lawyer records and opens Act_Single_lawyer with the record's uuid
 * when a card is tapped. setData stores the caller's list itself, not a copy, and does not notify
 * the view. getItemCount and onBindViewHolder read that list directly, so it must be set before
 * the view asks for items. Each bind sizes the avatar from the screen size, applies the online or
 * busy look, fills name, comment count, rating and specialty badge, loads the avatar with Glide,
 * and joins specialty titles into the description line.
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

public class Adapter_BookMarkList extends RecyclerView.Adapter<Adapter_BookMarkList.ItemViewHolder> {

    private Context continst;
    private List<Ser_List_Lawyer.Obj_data> listinfo;
    /**
     * Only the value 0 selects the online look. Any other value, including the starting -1, takes
     * the branch that hides the status views.
     */
    int status = -1 ;

    public Adapter_BookMarkList(Context context) {
        this.continst = context;
    }

    public List<Ser_List_Lawyer.Obj_data> getData() {
        return listinfo;
    }


    public void setData(List<Ser_List_Lawyer.Obj_data> infoArrayList) {
        this.listinfo = infoArrayList;
    }

    @Override
    public Adapter_BookMarkList.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_bottom_first_page_client, parent, false);
        return new Adapter_BookMarkList.ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // The avatar becomes a square of one eighth of Global.getSizeScreen on every bind. For
        // example, 1080 gives 135 by 135, in whatever units that method returns.
        ViewGroup.LayoutParams params = holder.iv_lawyer.getLayoutParams();
            params.height = Global.getSizeScreen(continst) / 8;
            params.width = Global.getSizeScreen(continst) / 8;
            holder.iv_lawyer.setLayoutParams(params);

        if (status == 0) {

            holder.iv_state_lawyer.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_dot_green));
            holder.v_status.setBackground(continst.getResources().getDrawable(R.drawable.shape_right_item_online_lawyers));
            holder.tv_online.setText("آنلاین");
            holder.tv_online.setTextColor(continst.getResources().getColor(R.color.grenn_06a815));

        } else {

            // In this branch the label, dot and status strip all end up GONE, so the drawables,
            // text and colour set here are not shown.
            holder.iv_state_lawyer.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_dot_red));
            holder.v_status.setBackground(continst.getResources().getDrawable(R.drawable.shape_right_item_busy_lawyers));
            holder.tv_online.setText("در حال مشاوره");
            holder.tv_online.setVisibility(View.GONE);
            holder.iv_state_lawyer.setVisibility(View.GONE);
            holder.v_status.setVisibility(View.GONE);
            holder.tv_online.setTextColor(continst.getResources().getColor(R.color.red_c0392b));

        }


        holder.tv_lawyer_name.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tv_count_comment.setText(listinfo.get(position).getComments_number() + " نظر");
        // Rate arrives as a string. A null or non-numeric value makes parseFloat throw, and the
        // bind fails.
        holder.rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getRate()));


        // A null specialty name would throw here. An empty one hides the badge with INVISIBLE,
        // which still keeps the badge's space in the layout.
        if (listinfo.get(position).getSpecilatiesName().isEmpty()) {
            holder.tvSpecilatiesName.setVisibility(View.INVISIBLE);
        } else {
            holder.tvSpecilatiesName.setVisibility(View.VISIBLE);
            holder.tvSpecilatiesName.setText(listinfo.get(position).getSpecilatiesName());
            initSetColorText(holder.tvSpecilatiesName, listinfo.get(position).getSpecilatiesName());
        }



        // The avatar path is appended to a fixed host. Glide caches both the original and the
        // transformed image on disk, crops to a circle, and shows the placeholder while loading.
        Glide.with(continst).load("http://media-host.example/" + listinfo.get(position).getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().dontAnimate().placeholder(R.drawable.ic_placeholder_listlawyer).into(holder.iv_lawyer);

        // The listener captures the bind-time position and reads that record's uuid only when the
        // card is tapped, passing it under the key lawyer_uuid.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst , Act_Single_lawyer.class);
            intent.putExtra("lawyer_uuid",listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

        // Titles are joined with commas, and the trailing comma is cut off. For example, titles A
        // and B give "A,B". An empty list leaves the description empty.
        String element="";
        for (int i = 0; i <listinfo.get(position).getSpecialtyList().size() ; i++) {
            element += listinfo.get(position).getSpecialtyList().get(i).getTitle()+",";
        }
        if(element.length()>0)element = element.substring(0, element.length() - 1);

        holder.tv_lawyer_description.setText(element );

    }

    /**
     * Picks a background by exact name match. Any other value clears the view's background.
     */
    private void initSetColorText(TextView tvSpecilatiesName, String specilatiesName) {
        // A String switch compares with equals, so a name must match a case exactly, including
        // spaces. The caller only reaches this after the isEmpty check.
        switch (specilatiesName){
            case "مشاور":
                tvSpecilatiesName.setBackground(continst.getResources().getDrawable(R.drawable.bg_red_card_item));

                break;
            case "وکیل":
                tvSpecilatiesName.setBackground(continst.getResources().getDrawable(R.drawable.bg_blue_card_item));

                break;
            case "کارشناس":
                tvSpecilatiesName.setBackground(continst.getResources().getDrawable(R.drawable.bg_green_card_item));

                break;
            default:
                tvSpecilatiesName.setBackground(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // listinfo starts as null, so this throws if setData has not been called before the view
        // asks for the count.
        return listinfo.size();
    }


    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind from the inflated row. The
     * fields are package-private so the binding class in this package can assign them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;

        @BindView(R.id.v_status)
        View v_status;

        @BindView(R.id.iv_lawyer)
        ImageView iv_lawyer;

        @BindView(R.id.iv_state_lawyer)
        ImageView iv_state_lawyer;

        @BindView(R.id.tv_online)
        TextView tv_online;


        @BindView(R.id.tv_lawyer_name)
        TextView tv_lawyer_name;


        @BindView(R.id.tv_lawyer_description)
        TextView tv_lawyer_description;


        @BindView(R.id.rb_lawyer)
        RatingBar rb_lawyer;

        @BindView(R.id.tv_count_comment)
        TextView tv_count_comment;


        @BindView(R.id.tvSpecilatiesName)
        TextView tvSpecilatiesName;



        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
