/*
 * Shows a RecyclerView grid of uploaded image thumbnails followed by one add tile, for either of
 * two advice-request screens chosen by the type string. The host supplies the list through
 * setData. The list's last position is drawn as the add tile, and each other position p shows list
 * entry p+1, loaded through Glide. Tapping the add tile calls rl_add on the host activity. Tapping
 * delete opens a confirm dialog whose OK path tells the activity, adjusts the upload counters in
 * shared preferences and removes the entry from the list. The context must be an ActAdvicePhone
 * when type is "phone" and an ActAdvicePerson otherwise, since both paths cast it.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePerson;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePhone;
import garvidor.company.lawyercard.R;

public class Adapter_Import_Img extends RecyclerView.Adapter {


    private Context continst;
    private List<String> listinfo;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    private static final int VIEW_MAIN_ITEM = 1;
    private static final int VIEW_FIRST_ITEM = 2;
    /**
     * sizescreen is a width in pixels; each tile is a third of it minus 50, so 1080 gives tiles of
     * 310 by 310.
     */
    int sizescreen, vt;
    /**
     * Compared with "phone" to choose which activity class the context is cast to; it must not be
     * null, since equals is called on it.
     */
    String type;


    public Adapter_Import_Img(Context mContext, int sizescreen, String type) {
        continst = mContext;
        sharedPreference = new ClsSharedPreference(mContext);
        this.sizescreen = sizescreen;
        this.type = type;


    }

    /**
     * Index of the add tile, which is the size minus one; for an empty list this is -1, which
     * matches no position, so no add tile is drawn.
     */
    public int lastPosition() {
        return listinfo.size() - 1;

    }

    public List<String> getData() {
        return listinfo;
    }

    /**
     * Keeps the caller's list itself, so clear and removeItem change that list too; it must be set
     * before the adapter is attached, since getItemCount reads it.
     */
    public void setData(List<String> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        vt = viewType;
        // The two viewTypes pick two layouts, and ItemViewHolder looks up only the views that the
        // chosen layout holds.
        if (viewType == VIEW_FIRST_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_add, parent, false);
            holder = new ItemViewHolder(v, viewType);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_result, parent, false);
            holder = new ItemViewHolder(v, viewType);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, final int position) {


        if (mholder instanceof ItemViewHolder) {

            if (mholder.getItemViewType() == VIEW_FIRST_ITEM) {

                ItemViewHolder holder = (ItemViewHolder) mholder;
                ViewGroup.LayoutParams params = holder.rl_item.getLayoutParams();
                params.height = sizescreen / 3 - 50;
                params.width = sizescreen / 3 - 50;
                holder.rl_item.setLayoutParams(params);
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast follows type, so a context of the other activity class throws
                        // ClassCastException here.
                        if (type.equals("phone")) {
                            ((ActAdvicePhone) continst).rl_add();
                        } else {
                            ((ActAdvicePerson) continst).rl_add();
                        }
                    }
                });


            } else {
                ItemViewHolder holder = (ItemViewHolder) mholder;
                ViewGroup.LayoutParams params = holder.rlitem.getLayoutParams();
                params.height = sizescreen / 3 - 50;
                params.width = sizescreen / 3 - 50;
                holder.rlitem.setLayoutParams(params);

                // Corners are rounded with a 30-pixel radius, DiskCacheStrategy.ALL keeps both
                // source and resized images on disk, and the placeholder shows until loading ends.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30));

                // Offset by one: with entries [a,b,c,d], positions 0 to 2 show b, c and d, and
                // position 3 is the add tile, so entry 0 is never drawn as an image.
                Glide.with(continst).load("http://images.example/" + listinfo.get(position + 1)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).apply(requestOptions).dontAnimate().into(holder.ivSetImage);
                holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showdialog_delete(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == lastPosition()) {
            return VIEW_FIRST_ITEM;
        }
        return VIEW_MAIN_ITEM;
    }

    public void clear() {
        listinfo.clear();

    }

    /**
     * position is an adapter position, so the entry removed is position+1, matching the offset
     * used in binding.
     */
    public void removeItem(int position) {
        listinfo.remove(position + 1);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * The first listener runs on OK and the second on cancel; both dismiss the dialog through the
     * stored Dialog_CustomeInst.
     */
    private void showdialog_delete(final int position) {
        this.Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the host the same position+1 entry that the tile displayed.
                        if (type.equals("phone")) {
                            ((ActAdvicePhone) continst).rl_delete(listinfo.get(position + 1).toString());
                        } else {
                            ((ActAdvicePerson) continst).rl_delete(listinfo.get(position + 1).toString());
                        }

                        // Frees one upload slot and lowers the stored image count before the entry
                        // leaves the list.
                        sharedPreference.setmaxupload(sharedPreference.getmaxupload() + 1);
                        sharedPreference.setcountimg(sharedPreference.getcountimg() - 1);
                        removeItem(position);
                        Dialog_CustomeInst.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                });

        // Title, message and both button texts are set before show, so the dialog opens with them.
        Dialog_CustomeInst.setTitle("\u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631");
        Dialog_CustomeInst.setMessag("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631 \u0647\u0633\u062a\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();

    }

    /**
     * One holder class serves both tile kinds: rl_item is null on image tiles, and tv_delete,
     * ivSetImage and rlitem are null on the add tile.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSetImage;
        TextView tv_delete;
        RelativeLayout rlitem, rl_item;


        public ItemViewHolder(View v, int type) {
            super(v);
            if (type == VIEW_FIRST_ITEM) {
                rl_item = v.findViewById(R.id.rl_item);

            } else {
                tv_delete = v.findViewById(R.id.tv_delete);
                ivSetImage = v.findViewById(R.id.ivSetImage);
                rlitem = v.findViewById(R.id.rlitem);
            }
        }
    }


}
