/*
 * Fills rows inflated from item_discuss_list with Obj_Message items, one row per element, and
 * starts Act_DiscussSingle through the stored context when a row is tapped. The list begins as
 * null and is supplied through setData; getItemCount and onBindViewHolder read that same list each
 * time, so it has to be set before RecyclerView asks for rows. The screen width given to the
 * constructor sizes the avatar, and Glide loads the avatar image into it. ItemViewHolder fills its
 * view fields with ButterKnife as it is constructed.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.R;

/**
 * Lists discussions: the asker's avatar and name, the title, the question text and its date. A tap
 * opens the discussion under "message_uuid".
 */
public class Adapter_DiscussList extends RecyclerView.Adapter<Adapter_DiscussList.ItemViewHolder> {

    /**
     * Used to inflate rows, to give Glide its request context and to start Act_DiscussSingle.
     */
    private Context continst;
    /**
     * Null until setData runs, and kept by reference rather than copied, so changes the caller
     * makes to the list show up on the next bind.
     */
    private List<Obj_Message> listinfo;
    /**
     * Goes straight into layout params, so it is used as pixels; it only serves to size the
     * avatar.
     */
    private int sizeScreen;

    public Adapter_DiscussList(Context context, int sizeScreen) {
        this.continst = context;
        this.sizeScreen = sizeScreen;
    }

    /**
     * Returns the same list the rows are bound from, not a copy.
     */
    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify. Call before the adapter is attached.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply to it.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_discuss_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The avatar is a square a ninth of the screen width.
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        // Integer division: a width of 1080 gives a 120 by 120 avatar, and a width of 1000 gives
        // 111, dropping the remainder.
        params.width = sizeScreen / 9;
        params.height = sizeScreen / 9;
        // Setting the params back is what makes the view lay out again at the new size.
        holder.iv_user.setLayoutParams(params);

        Obj_Message item = listinfo.get(position);
        // Name and family are joined by one space; string concatenation prints a null part as the
        // text null.
        holder.tv_name.setText(item.getUser().getName() + " " + item.getUser().getFamily());
        holder.tv_title.setText(item.getTitle());
        holder.tv_desc.setText(item.getDescribe());
        holder.tv_date.setText(item.getDate());
        // The avatar path is appended to a fixed host prefix. DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk, circleCrop makes the image round, dontAnimate
        // skips the fade-in, and the placeholder shows until the load finishes.
        Glide.with(continst)
                .load("http://media-host.example/" + item.getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_user)
                .into(holder.iv_user);

        holder.ll_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_DiscussSingle.class);
            // The uuid is read from the list when the row is tapped, using the position this row
            // was bound with.
            intent.putExtra("message_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // With no list set, this dereferences null; an empty list shows no rows.
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.tv_date)
        TextView tv_date;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the binding for this holder and fills the @BindView fields from
            // itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
