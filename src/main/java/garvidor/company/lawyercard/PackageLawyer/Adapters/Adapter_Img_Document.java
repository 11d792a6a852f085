/*
 * Shows document fields as image cards. When a field's document has a uuid, the card loads its
 * file with Glide and shows the status badge. Otherwise it clears the image and shows the add
 * area, which opens Dialog_Add_Img. Tapping the image opens Act_ShowPic_adpter, and the edit icon
 * opens Dialog_Alarm_Await_Info. The delete icon first asks for confirmation in a Dialog_Custom,
 * then hands the position, the list and the card's views to the OnclickListener registered through
 * setListener. setData has to run before the list is shown, and setListener before a delete is
 * confirmed.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img.Dialog_Add_Img;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Alarm_Await_Info;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Document_Fields;
import garvidor.company.lawyercard.R;

public class Adapter_Img_Document extends RecyclerView.Adapter<Adapter_Img_Document.ItemViewHolder> {
    private List<Obj_Document_Fields> listinfo;
    /**
     * Used to inflate cards, run Glide requests, start activities and read drawables.
     */
    private Context continst;
    private Dialog_Custom Dialog_CustomeInst ;
    /**
     * Passed to each new ItemViewHolder, but showdialog_delete reads this field, so a listener set
     * after cards exist still receives confirmed deletes.
     */
    private OnclickListener listener;
    ClsSharedPreference sharedPreference ;

    public Adapter_Img_Document(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Document_Fields> getData() {
        return listinfo;
    }

    /**
     * Stores the list without notifying the adapter; the caller refreshes the RecyclerView.
     */
    public void setData(List<Obj_Document_Fields> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_document, parent, false);
        ItemViewHolder Holder = new ItemViewHolder(view,listener);
        return Holder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // A non-null document uuid selects the uploaded-file branch; null selects the empty card
        // with the add area.
        if (listinfo.get(position).getDocument().getUuid()!=null) {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the rounded result on disk,
            // and dontAnimate swaps the placeholder for the image without a transition.
            Glide.with(continst).load("http://files-host.example/" + listinfo.get(position).getDocument().getFile().getPath())
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_img);
            holder.rl_add.setVisibility(View.GONE);
            holder.rlstatus.setVisibility(View.VISIBLE);
        }else {
            // Clearing cancels any load still pending for a recycled view, so another card's image
            // cannot land in this empty card.
            Glide.with(continst).clear(holder.iv_img);
            holder.rl_add.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the status area's space, so the card keeps its
            // layout.
            holder.rlstatus.setVisibility(View.INVISIBLE);
        }
        holder.iv_img.setOnClickListener(v -> {
            // The path is read when the image is tapped, and the viewer receives a list holding
            // only this one path.
            String image_url = listinfo.get(position).getDocument().getFile().getPath();
            List<String> img_list = new ArrayList<>();
            img_list.add(image_url);
            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 1);
            // The cast holds because img_list was created as an ArrayList, which
            // putStringArrayListExtra requires.
            intent.putStringArrayListExtra("img_url", (ArrayList<String>) img_list);
            continst.startActivity(intent);
        });

        ViewGroup.LayoutParams layoutParams = holder.rl_pic.getLayoutParams();
        // The card is a quarter of getSizeScreen high and half of it minus 50 wide: a value of
        // 1080 gives height 270 and width 490.
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        layoutParams.width = ((Global.getSizeScreen(continst)) / 2) - 50;
        holder.rl_pic.setLayoutParams(layoutParams);

        // Concatenating with "" means a null title shows the text null instead of throwing.
        holder.tv_title.setText(""+listinfo.get(position).getTitle());

        // Fields with getRequired equal to 1 hide the delete area but keep its space; any other
        // value shows it.
        if (listinfo.get(position).getRequired() == 1 ){
            holder.rl_delete.setVisibility(View.INVISIBLE);
        }else {
            holder.rl_delete.setVisibility(View.VISIBLE);
        }

        // 1 shows approved on green, 0 under review on orange, and -1 rejected on red; any other
        // value leaves the badge's text and background as they were.
        switch (listinfo.get(position).getDocument().getStatus()){
            case 1 :
                holder.tv_status.setText("تایید شده");
                holder.tv_status.setBackground(continst.getResources().getDrawable(R.drawable.bg_green_status));
                break;
            case 0 :
                holder.tv_status.setText("در حال بررسی");
                holder.tv_status.setBackground(continst.getResources().getDrawable(R.drawable.bg_orange_status));
                break;
            case -1 :
                holder.tv_status.setText("رد شده");
                holder.tv_status.setBackground(continst.getResources().getDrawable(R.drawable.bg_red_status));
                break;
        }

        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only opens a confirmation; the delete itself happens in the listener.
                showdialog_delete(holder,position);
            }
        });

        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The add dialog gets type 0, the field title and document_field_id, which
                    // names the field the new image belongs to.
                    Intent intent = new Intent(continst, Dialog_Add_Img.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("title", listinfo.get(position).getTitle());
                    intent.putExtra("document_field_id", listinfo.get(position).getId());
                    continst.startActivity(intent);

            }
        });
        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the file path, title, document uuid, field id and the
                // type_info "document".
                Intent intent = new Intent(continst, Dialog_Alarm_Await_Info.class);
                intent.putExtra("path", listinfo.get(position).getDocument().getFile().getPath());
                intent.putExtra("title", listinfo.get(position).getTitle());
                intent.putExtra("d_uuid", listinfo.get(position).getDocument().getUuid());
                intent.putExtra("document_field_id", listinfo.get(position).getId());
                intent.putExtra("type_info", "document");
                continst.startActivity(intent);
            }
        });

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_add)
        TextView tv_add;

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.iv_del)
        ImageView iv_del;

        @BindView(R.id.iv_edit)
        ImageView iv_edit;

        @BindView(R.id.pb_del)
        AVLoadingIndicatorView pb_del;

        @BindView(R.id.rl_pic)
        RelativeLayout rl_pic;

        @BindView(R.id.rl_add)
        RelativeLayout rl_add;

        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        @BindView(R.id.rlstatus)
        RelativeLayout rlstatus;


        OnclickListener listener;
        public ItemViewHolder(View itemView,OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.listener = listener;
        }
    }

    /**
     * Builds a Dialog_Custom whose first listener confirms and second cancels. Both dismiss the
     * dialog; only the confirm hands the position, the list and this card's delete icon, progress
     * indicator, add area, status area and image to listener.
     */
    private void showdialog_delete(final ItemViewHolder holder, final int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing first closes the dialog before the listener starts its work.
                        Dialog_CustomeInst.dismiss();
                        // listener must be non-null here, so setListener has to run before the
                        // user confirms.
                        listener.onDeleteConfirmed(position,listinfo,holder.iv_del,holder.pb_del,holder.rl_add,holder.rlstatus,holder.iv_img);
                    }
                },

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        // The Persian texts give the title "delete photo", a question asking whether to delete the
        // photo, "yes" for OK and "never mind" for cancel.
        Dialog_CustomeInst.setTitle("حذف عکس");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف عکس هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        // listinfo starts null, so setData has to run before the RecyclerView calls this.
        return listinfo.size();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Called once a delete is confirmed, with the holder's iv_del and pb_del.
     */
    public interface OnclickListener{
        /**
         * listinfo is the adapter's own list reference, not a copy, so removing the item at
         * position changes what the adapter shows once it is refreshed.
         */
        void onDeleteConfirmed(int position, List<Obj_Document_Fields> listinfo, ImageView iv_del, AVLoadingIndicatorView pb_del, RelativeLayout rl_add, RelativeLayout rlstatus, ImageView iv_img);
    }
}
