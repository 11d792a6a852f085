/*
 * Shows favorite lawyers as cards in a RecyclerView. The caller hands over a list with setData;
 * the RecyclerView then inflates one card per entry and binds the name, joined specialty titles,
 * rating and a round avatar into it. Card width and avatar size are recomputed on every bind from
 * the value Global.getSizeScreen returns. Tapping a card opens the single-lawyer screen with that
 * entry's uuid.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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

public class Adapter_Favorite_Lawyer_client extends RecyclerView.Adapter<Adapter_Favorite_Lawyer_client.ItemViewHolder> {

    private Context continst;
    /**
     * This is null until setData runs. getItemCount and every bind read it, so setData has to come
     * before the RecyclerView asks for items.
     */
    private List<Ser_List_Lawyer.Obj_data> listinfo;

    public Adapter_Favorite_Lawyer_client(Context _continst) {
        continst = _continst;
    }

    public List<Ser_List_Lawyer.Obj_data> getData() {
        return listinfo;
    }

    /**
     * Keeps the caller's list reference itself and does not notify the RecyclerView, so the caller
     * must request a refresh after changing it.
     */
    public void setData(List<Ser_List_Lawyer.Obj_data> _list) {
        listinfo = _list;
    }

    @Override
    public Adapter_Favorite_Lawyer_client.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_favorite_lawyer_client, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Adapter_Favorite_Lawyer_client.ItemViewHolder holder, final int position) {
        ViewGroup.LayoutParams params = holder.cl_item.getLayoutParams();
        // Each card is half of the screen-size value; for 1080 the card becomes 540 wide.
        params.width = Global.getSizeScreen(continst) / 2;
        holder.cl_item.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = holder.iv_lawyer.getLayoutParams();
        // The avatar gets one eighth of the same value in both dimensions, 135 by 135 for 1080.
        // Equal sides let the circle crop below fill the view.
        params2.height = Global.getSizeScreen(continst) / 8;
        params2.width = Global.getSizeScreen(continst) / 8;
        holder.iv_lawyer.setLayoutParams(params2);

        // Each title is followed by a comma, and the trailing comma is cut afterwards. Titles A
        // and B give "A,B," and then "A,B". With no specialties the string stays empty, and the
        // length check skips the cut.
        String specilaties = "";
        for (int i = 0; i < listinfo.get(position).getSpecialtyList().size(); i++) {
            specilaties += listinfo.get(position).getSpecialtyList().get(i).getTitle() + ",";
        }

        if (specilaties.length() > 0) {
            specilaties = specilaties.substring(0, specilaties.length() - 1);
        }

        holder.tv_lawyer_name.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tv_lawyer_description.setText(specilaties);
        // The rate comes as a string and must parse as a float. A null or non-numeric value throws
        // here and aborts the bind.
        holder.rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getRate()));

        // The avatar path is appended to a fixed media host. Glide caches both the downloaded and
        // the transformed image on disk, crops to a circle, skips the fade-in and shows the
        // placeholder while loading.
        Glide.with(continst).load("http://media-host.example/" + listinfo.get(position).getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_listlawyer)
                .into(holder.iv_lawyer);

        // The click reads listinfo at tap time through the captured position. It sends the uuid
        // under the lawyer_uuid key, logs it at error level and starts the single-lawyer screen.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Single_lawyer.class);
            intent.putExtra("lawyer_uuid", listinfo.get(position).getUuid());
            Log.e("lawyer_uuid",listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not run yet, because listinfo is still null.
        return listinfo.size();
    }

    /**
     * ButterKnife.bind fills the five annotated fields by id. Every id must therefore exist in
     * item_favorite_lawyer_client with the declared view type.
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
