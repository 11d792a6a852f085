/*
 * Shows the client's lawyers with avatar, full name, specialties and rating, and opens Act_My_Case
 * for the tapped lawyer. The host calls setData before layout; every bind reads the row's item
 * again from listinfo, builds the specialty line, loads the avatar through Glide and sets a click
 * listener that carries the lawyer's uuid.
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

import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case.Act_My_Case;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;

/**
 * Rows of Act_My_Lawyers. A row opens the client's cases with that lawyer.
 */
public class Adapter_My_Lawyers extends RecyclerView.Adapter<Adapter_My_Lawyers.ItemViewHolder> {

    private Context continst;
    private List<Ser_List_Lawyer.Obj_data> listinfo;

    public Adapter_My_Lawyers(Context _continst) {
        continst = _continst;
    }

    public void setData(List<Ser_List_Lawyer.Obj_data> _list) {
        listinfo = _list;
    }

    @Override
    public Adapter_My_Lawyers.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_bottom_first_page_client, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Adapter_My_Lawyers.ItemViewHolder holder, final int position) {
        // Specialty titles joined with commas, e.g. "A,B".
        String specilaties = "";
        // Each title is followed by a comma: titles A and B first give "A,B,", and the last
        // character is then cut.
        for (int i = 0; i < listinfo.get(position).getSpecialtyList().size(); i++) {
            specilaties += listinfo.get(position).getSpecialtyList().get(i).getTitle() + ",";
        }
        // With no specialties the string stays empty and the cut is skipped, since substring(0,
        // -1) would throw.
        if (specilaties.length() > 0) {
            specilaties = specilaties.substring(0, specilaties.length() - 1);
        }

        holder.tv_lawyer_name.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tv_lawyer_description.setText(specilaties);
        // rate is a string and must parse as a float, e.g. "4.5"; anything else makes parseFloat
        // throw.
        holder.rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getRate()));

        // The avatar path is appended to the media host address; Glide caches both the source and
        // the transformed image on disk, crops to a circle, skips the fade and shows the
        // placeholder while loading.
        Glide.with(continst).load("http://media-host.example/" + listinfo.get(position).getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_listlawyer)
                .into(holder.iv_lawyer);

        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_My_Case.class);
            // Only the uuid travels to the case screen; the rest of the row's data is not passed.
            intent.putExtra("lawyer_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
