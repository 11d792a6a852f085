/*
 * Shows a list of Obj_Message entries in a RecyclerView with two row layouts, picked by each
 * message's sender flag. The list passed to setData is read directly by getItemViewType,
 * onBindViewHolder and getItemCount, so it must be set before the adapter is attached. Binding
 * fills in the date, text and full name, then shows an initial letter over a background image
 * until Glide loads the round avatar. It sizes the avatar to a ninth of Global.getSizeScreen.
 * setFile then styles the attachment button by file type and wires its click to an image viewer, a
 * video player or a voice dialog.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Play_Voice;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.R;

public class Adapter_DiscussSingleList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder switches on them; 1 is
     * the non-sender row and 0 the sender row.
     */
    private static final int VIEW_CLIENT =1;
    private Context continst;
    private final static int VIEW_LAWYER=0;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * typefile, token_file, link_voice and urlImage are shared across rows and overwritten on
     * every bind. The click lambdas rebuild the value they send from listinfo at click time, so
     * they do not depend on which row was bound last.
     */
    private String link_voice;
    private List<Obj_Message> listinfo;
    private int typefile;
    private String token_file;
    private String urlImage;
    /**
     * Keeps the context for inflating rows, reading resources and starting activities. listinfo
     * stays null until setData is called.
     */
    public Adapter_DiscussSingleList(Context context) {
this.continst=context;
sharedPreference =new ClsSharedPreference(context);
    }

    public List<Obj_Message> getData(){
return listinfo;
    }
    /**
     * Stores the caller's list reference as is. Nothing here notifies the RecyclerView, so a
     * caller that replaces the list has to signal the change itself.
     */
    public void setData(List<Obj_Message> list){
this.listinfo=list;
    }

    /**
     * Inflates item_discuss_single for type 1 and item_discuss_lawyer for type 0. A type outside
     * these two leaves the holder null, but getItemViewType only produces these two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
       View view;
        switch (viewType) {
            case VIEW_CLIENT:
                view = LayoutInflater.from(continst).inflate(R.layout.item_discuss_single, parent, false);
                viewHolder = new Adapter_DiscussSingleList.ItemViewHolderUser(view);
                break;
            case VIEW_LAWYER:
                 view = LayoutInflater.from(continst).inflate(R.layout.item_discuss_lawyer, parent, false);
                viewHolder = new Adapter_DiscussSingleList.ItemViewHolderLawyer(view);
                break;
        }
        return viewHolder;
    }
    /**
     * A message whose isSender() is false gets VIEW_CLIENT (1). Every other message reaches the
     * final return and gets VIEW_LAWYER (0).
     */
    @Override
    public int getItemViewType(int position) {
      if (!listinfo.get(position).isSender())
            return VIEW_CLIENT;
        else if(listinfo.get(position).isSender()) ;
        return VIEW_LAWYER;
    }
    /**
     * Reads the attachment of the message at position. When there is one, both views are made
     * visible before the switch, and the file type picks the label, colors, end drawable and click
     * action. Without an attachment both views become INVISIBLE, which keeps their space in the
     * row and also resets a recycled row that last showed a file.
     */
    public void setFile(ConstraintLayout cl_file , TextView tv_play_file, int position)
    {
        if (listinfo.get(position).getFile()!=null) {
            typefile=listinfo.get(position).getFile().get_type();
            tv_play_file.setVisibility(View.VISIBLE);
            cl_file.setVisibility(View.VISIBLE);
            switch (typefile) {
                // Type 0: the click builds a one-element list from the stored path and opens
                // Act_ShowPic_adpter with count 1 and position 1. Unlike video and voice, the path
                // is passed without the server prefix.
                case 0:
                    tv_play_file.setText("باز کردن عکس");
                    tv_play_file.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_border_green_radius2));
                    tv_play_file.setTextColor(continst.getResources().getColor(R.color.green_27ae60));
                    tv_play_file.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, continst.getResources().getDrawable(R.drawable.ic_image2), null);
                    urlImage = listinfo.get(position).getFile().get_path();
                    tv_play_file.setOnClickListener(v -> {

                        urlImage =listinfo.get(position).getFile().get_path();

                        List<String> img = new ArrayList<>();
                        img.add(urlImage);
                        Intent in = new Intent(continst, Act_ShowPic_adpter.class);
                        in.putExtra("img_count", 1);
                        in.putExtra("img_position", 1);
                        // The cast holds because img was created as an ArrayList.
                        in.putStringArrayListExtra("img_url", (ArrayList<String>) img);
                        continst.startActivity(in);
                    });
                    break;
                // Type 1: the click adds the server base to the path and starts Act_VideoPlayer,
                // with the URL under "file_name" and type 1.
                case 1:
                    tv_play_file.setOnClickListener(v -> {
                        token_file = "http://app-server.example/" + listinfo.get(position).getFile().get_path();
                        Intent i = new Intent(continst, Act_VideoPlayer.class);
                        i.putExtra("file_name", token_file);
                        i.putExtra("type", 1);
                        continst.startActivity(i);
                    });
                    tv_play_file.setText("پخش ویدئو");
                    tv_play_file.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_border_blue));
                    tv_play_file.setTextColor(continst.getResources().getColor(R.color.blue_0b68a5));
                    tv_play_file.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, continst.getResources().getDrawable(R.drawable.ic_video2), null);
                    // This stores the bare path, but the click handler overwrites token_file with
                    // the prefixed URL before using it.
                    token_file =  listinfo.get(position).getFile().get_path();
                    break;
                // Type 2: the click saves the full voice URL with setLinkVoiceComment and then
                // starts Dialog_Play_Voice. The intent carries no extras, so the shared preference
                // is the only place the link is handed over here.
                case 2:
                    tv_play_file.setOnClickListener(v -> {
                        link_voice = "http://app-server.example/" + listinfo.get(position).getFile().get_path();
                        sharedPreference.setLinkVoiceComment(link_voice);
                        Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                        continst.startActivity(intent);
                    });
                    tv_play_file.setText("پخش صدا");
                    tv_play_file.setTextColor(continst.getResources().getColor(R.color.red_ae2727));
                    tv_play_file.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_border_red_radius));
                    tv_play_file.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, continst.getResources().getDrawable(R.drawable.ic_voice2), null);
                    link_voice =  "http://app-server.example/" + listinfo.get(position).getFile().get_path();
                    break;
            }
        }
        else {
            tv_play_file.setVisibility(View.INVISIBLE);
            cl_file.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Branches on the holder's own view type, which matches the layout onCreateViewHolder
        // inflated for it.
        switch (holder.getItemViewType()) {
            case VIEW_CLIENT:
                ItemViewHolderUser itemViewHolderUser = (ItemViewHolderUser) holder;
                // The avatar is made square with side Global.getSizeScreen(...) / 9 using integer
                // division. For example, 1080 gives 120 and 1000 gives 111.
                ViewGroup.LayoutParams params = itemViewHolderUser.iv_user.getLayoutParams();
                params.width = Global.getSizeScreen(continst) / 9;
                params.height = Global.getSizeScreen(continst) / 9;
                itemViewHolderUser.iv_user.setLayoutParams(params);
                itemViewHolderUser.tv_date.setText(listinfo.get(position).getDate());
                itemViewHolderUser.tv_desc.setText(listinfo.get(position).getDescribe());
                // Name and family are joined with one space. A null part shows as the text "null".
                itemViewHolderUser.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());

                // An empty or null name leaves the placeholder text blank.
                try {
                    ((ItemViewHolderUser) holder).ivBgImage.setVisibility(View.VISIBLE);
                    ((ItemViewHolderUser) holder).tvTitleImage.setVisibility(View.VISIBLE);
                    // The background image and the initial are made visible again on every bind
                    // because a recycled holder may have hidden them after an earlier avatar load.
                    // For example, the name "sara" shows "S".
                    String firstName = listinfo.get(position).getUser().getName();
                    ((ItemViewHolderUser) holder).tvTitleImage.setText(firstName != null && !firstName.isEmpty() ? firstName.toUpperCase().subSequence(0, 1) + "" : "");
                    // The avatar URL is the server base plus getAvatar(), cached on disk and
                    // cropped to a circle. On success the listener hides the background and the
                    // initial. Returning false from both callbacks lets Glide go on with its
                    // normal handling, so a failed load leaves the initial showing.
                    Glide.with(continst)
                            .load("http://app-server.example/" + listinfo.get(position)
                                    .getUser().getAvatar())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ((ItemViewHolderUser) holder).ivBgImage.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolderUser) holder).tvTitleImage.setVisibility(View.INVISIBLE);
                                    return false;
                                }
                            })

                            .dontAnimate()
                            .circleCrop()
                            .into(((ItemViewHolderUser) holder).iv_user);


                } catch (Exception e) {
                    // An exception anywhere in the avatar block is printed, and binding still
                    // continues to setFile.
                    e.printStackTrace();
                }
                setFile(itemViewHolderUser.cl_play_file,itemViewHolderUser.tv_play_file,position);

                break;
            // The sender row fills the same fields as the other row. Here the avatar is resized
            // after the Glide request is started rather than before.
            case VIEW_LAWYER:

                ItemViewHolderLawyer itemViewHolderLawyer = (ItemViewHolderLawyer) holder;
                itemViewHolderLawyer.tv_desc.setText(listinfo.get(position).getDescribe());
                itemViewHolderLawyer.tv_date.setText(listinfo.get(position).getDate());
                itemViewHolderLawyer.tv_name.setText(listinfo.get(position).getUser().getName() + " " + listinfo.get(position).getUser().getFamily());
                try {
                    ((ItemViewHolderLawyer) holder).ivBgImage.setVisibility(View.VISIBLE);
                    ((ItemViewHolderLawyer) holder).tvTitleImage.setVisibility(View.VISIBLE);
                    // As in the other branch, the placeholder is reset to visible first and the
                    // initial is the upper-cased first character, or empty for a null or empty
                    // name.
                    String firstName2 = listinfo.get(position).getUser().getName();
                    ((ItemViewHolderLawyer) holder).tvTitleImage.setText(firstName2 != null && !firstName2.isEmpty() ? firstName2.toUpperCase().subSequence(0, 1) + "" : "");
                    Glide.with(continst)
                            .load("http://app-server.example/" + listinfo.get(position)
                                    .getUser().getAvatar())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ((ItemViewHolderLawyer) holder).ivBgImage.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolderLawyer) holder).tvTitleImage.setVisibility(View.INVISIBLE);
                                    return false;
                                }
                            })

                            .dontAnimate()
                            .circleCrop()
                            .into(((ItemViewHolderLawyer) holder).iv_user);


                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Same square size as the other row, a ninth of Global.getSizeScreen.
                ViewGroup.LayoutParams params1 = itemViewHolderLawyer.iv_user.getLayoutParams();
                params1.width = Global.getSizeScreen(continst) / 9;
                params1.height = Global.getSizeScreen(continst) / 9;
                itemViewHolderLawyer.iv_user.setLayoutParams(params1);
                setFile(itemViewHolderLawyer.cl_play_file,itemViewHolderLawyer.tv_play_file,position);

                break;
        }

    }


    /**
     * ButterKnife.bind fills the annotated fields through the generated
     * Adapter_DiscussSingleList$ItemViewHolderUser_ViewBinding. That class assigns them directly,
     * so they cannot be private.
     */
    public class ItemViewHolderUser extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;

        @BindView(R.id.cl_play_file)
        ConstraintLayout cl_play_file;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.tv_play_file)
        TextView tv_play_file;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tvTitleImage)
        TextView tvTitleImage;

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.ivBgImage)
        ImageView ivBgImage;

        Adapter_MyClient_SingleClient.OnclickListener listener;

        public ItemViewHolderUser(View v) {
            super(v);
            ButterKnife.bind(this, v);
            listener=listener;

        }
    }
    /**
     * Holds the same nine views as ItemViewHolderUser, bound through
     * Adapter_DiscussSingleList$ItemViewHolderLawyer_ViewBinding. Both row layouts therefore need
     * identical ids.
     */
    public class ItemViewHolderLawyer extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;

        @BindView(R.id.cl_play_file)
        ConstraintLayout cl_play_file;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.tv_play_file)
        TextView tv_play_file;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tvTitleImage)
        TextView tvTitleImage;

        @BindView(R.id.iv_user)
        ImageView iv_user;

        @BindView(R.id.ivBgImage)
        ImageView ivBgImage;
        Adapter_MyClient_SingleClient.OnclickListener listener;

        public ItemViewHolderLawyer(View v) {
            super(v);
            ButterKnife.bind(this, v);
            listener=listener;
        }
    }




    /**
     * Walks the services listed by ActivityManager.getRunningServices and compares each class name
     * with the given class, returning true on the first match. Newer Android releases limit this
     * list to the caller's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a Dialog_Custom whose confirm action dismisses it and opens Dialog_Play_Voice, and
     * whose cancel action only dismisses it. The lambdas read Dialog_CustomeInst when clicked,
     * which is after the assignment, so they dismiss this same dialog.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            continst.startActivity(intent);

        }, v -> Dialog_CustomeInst.dismiss());
        // The message, title and button texts are all set before show() so the dialog opens
        // already filled in.
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }


    /**
     * Returns the size of the list from setData. It throws if no list was set, so setData must
     * come before the RecyclerView asks for the count.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

}
