/*
 * Binds lawyer cards in a RecyclerView from a list supplied through setData. Each card shows the
 * name, comma-joined specialty titles, rating, comment count, an optional category label and a
 * round avatar. Unlike the favorites adapter, it keeps the sizes from the layout and changes none
 * of them. A tap on a card starts the single-lawyer screen with that lawyer's uuid.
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
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;

public class Adapter_Lawyer extends RecyclerView.Adapter<Adapter_Lawyer.ItemViewHolder> {

    private Context continst;
    private List<Ser_List_Lawyer.Obj_data> listinfo;

    public Adapter_Lawyer(Context _continst) {
        continst = _continst;
    }

    public List<Ser_List_Lawyer.Obj_data> getData() {
        return listinfo;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. Until it runs, listinfo is
     * null and getItemCount would throw.
     */
    public void setData(List<Ser_List_Lawyer.Obj_data> _list) {
        listinfo = _list;
    }

    @Override
    public Adapter_Lawyer.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_bottom_first_page_client, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Adapter_Lawyer.ItemViewHolder holder, final int position) {

        // Builds the description from the specialty titles. A single title X gives "X," and then
        // "X" after the cut. An empty specialty list leaves an empty description.
        String specilaties = "";
        for (int i = 0; i < listinfo.get(position).getSpecialtyList().size(); i++) {
            specilaties += listinfo.get(position).getSpecialtyList().get(i).getTitle() + ",";
        }

        if (specilaties.length() > 0) {
            specilaties = specilaties.substring(0, specilaties.length() - 1);
        }

        holder.tv_lawyer_name.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tv_lawyer_description.setText(specilaties);
        // getRate must return a string that Float.parseFloat accepts, or the bind throws.
        holder.rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getRate()));
        // The comment count, a space and a fixed word are concatenated, so 12 becomes "12 "
        // followed by that word.
        holder.tv_count_comment.setText(listinfo.get(position).getComments_number() + " " + "نظر");
        // An empty label hides the view with INVISIBLE, so it keeps its space and the card does
        // not shift. The else branch sets VISIBLE again because a recycled holder may have been
        // hidden by an earlier bind. getSpecilatiesName must not return null here.
        if(listinfo.get(position).getSpecilatiesName().isEmpty()){
            holder.tvSpecilatiesName.setVisibility(View.INVISIBLE);
        }else {
            holder.tvSpecilatiesName.setVisibility(View.VISIBLE);
            holder.tvSpecilatiesName.setText(listinfo.get(position).getSpecilatiesName());
        }

        // The same avatar load as the favorites list: a path on a fixed host, full disk caching,
        // circle crop, no animation, and a placeholder while loading.
        Glide.with(continst).load("http://media-host.example/" + listinfo.get(position).getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_listlawyer)
                .into(holder.iv_lawyer);

        // The listener reads the uuid from listinfo when the card is tapped and passes it as the
        // lawyer_uuid extra.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Single_lawyer.class);
            intent.putExtra("lawyer_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * The seven annotated fields must match ids in item_list_bottom_first_page_client, since
     * ButterKnife.bind looks each one up there.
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
