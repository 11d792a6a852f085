/*
 * Fills a list of lawyer cards from Ser_List_Lawyer.Obj_data entries. Each row shows the full
 * name, a comma-joined list of specialty titles, the rating, an optional specialty name and a
 * round avatar loaded through Glide. Tapping a card opens Act_Single_lawyer with the lawyer's uuid
 * as an extra. setData must be called before the list is shown, since getItemCount reads the list
 * with no null check.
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

import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Specialty;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;

public class Adapter_Online_Lawyers_First_Page_client extends RecyclerView.Adapter<Adapter_Online_Lawyers_First_Page_client.ItemViewHolder> {


    private Context continst;

    public Adapter_Online_Lawyers_First_Page_client(Context _context) {
        this.continst = _context;

    }

    private List<Ser_List_Lawyer.Obj_data> listinfo;

    public List<Ser_List_Lawyer.Obj_data> getData() {
        return listinfo;
    }

    public void setData(List<Ser_List_Lawyer.Obj_data> listinfo) {
        this.listinfo = listinfo;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View newView;

        newView = LayoutInflater.from(continst).inflate(R.layout.item_list_bottom_first_page_client, parent, false);


        return new ItemViewHolder(newView);

    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Titles are joined with a comma after each one, and the substring then removes the final
        // comma. For example, titles A and B build "A,B," and are trimmed to "A,B". An empty
        // specialty list skips the trim.
        String subName = "";
        for (int i = 0; i < listinfo.get(position).getSpecialtyList().size(); i++) {
            // Each element is cast to Obj_Specialty, so the list must hold only that type or the
            // cast throws.
            subName += ((Obj_Specialty) listinfo.get(position).getSpecialtyList().get(i)).getTitle() + ",";
        }
        if (subName.length() > 0) {
            subName = subName.substring(0, subName.length() - 1);
        }
        holder.tv_lawyer_name.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tv_lawyer_description.setText(subName);
        // getRate must hold a numeric string, because Float.parseFloat throws
        // NumberFormatException on anything else.
        holder.rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getRate()));

        if (listinfo.get(position).getSpecilatiesName().isEmpty()) {
            // INVISIBLE keeps the label's space, so rows with and without a specialty name keep
            // the same layout.
            holder.tvSpecilatiesName.setVisibility(View.INVISIBLE);
        } else {
            holder.tvSpecilatiesName.setVisibility(View.VISIBLE);
            holder.tvSpecilatiesName.setText(listinfo.get(position).getSpecilatiesName());
        }

        // The avatar path is appended to a fixed base address. Glide caches at every disk level,
        // crops the image to a circle, skips the fade-in and shows the placeholder until the image
        // arrives.
        Glide.with(continst).load("http://lawyer-app.example/" + listinfo.get(position).getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().dontAnimate().placeholder(R.drawable.ic_placeholder_listlawyer).into(holder.iv_lawyer);


        // The position is captured when the row is bound and the list is read at tap time, so the
        // uuid comes from whatever listinfo holds at that index when the card is tapped.
        holder.cl_item.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Single_lawyer.class);
            intent.putExtra("lawyer_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {

        return this.listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_lawyer)
        ImageView iv_lawyer;
        @BindView(R.id.tv_lawyer_name)
        TextView tv_lawyer_name;
        @BindView(R.id.tv_lawyer_description)
        TextView tv_lawyer_description;

        @BindView(R.id.rb_lawyer)
        RatingBar rb_lawyer;
        @BindView(R.id.tv_show_details)
        TextView tv_show_details;
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.tv_online)
        TextView tv_online;
        @BindView(R.id.v_status)
        View v_status;
        @BindView(R.id.tvSpecilatiesName)
        TextView tvSpecilatiesName;


        public ItemViewHolder(View v) {
            super(v);
            // Fills the @BindView fields above from the inflated row; a missing or mistyped view
            // throws here.
            ButterKnife.bind(this, v);

        }

    }




}
