/*
 * Shows a discussion thread as a RecyclerView list of Obj_Message rows and picks one of two row
 * layouts for each message from its isSender flag. onCreateViewHolder inflates the layout for the
 * chosen type. onBindViewHolder fills in the name, date, text and a circular avatar loaded by
 * Glide, with a first-letter placeholder until the image arrives. Both branches then call setFile,
 * which styles an attachment button for an image, video or voice file and wires it to open the
 * matching screen. Every callback reads the message list supplied by setData, and all rows share
 * the attachment fields.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MyClient_SingleClient;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Play_Voice;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.R;

public class Adapter_DiscussSingle_Client extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int VIEW_LAWYER = 0;
    private static final int VIEW_CLIENT = 1;
    /**
     * Set only through setData. getItemCount and every bind read it without a null check, so
     * setData must run before the RecyclerView first asks for items.
     */
    private List<Obj_Message> listinfo;
    private Context continst;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * typefile, link_voice, urlImage and token_file are single adapter-wide fields that each
     * setFile call overwrites, so they hold the values of whichever row was bound last; the click
     * handlers recompute what they need from listinfo.
     */
    private int typefile;
    private String link_voice, urlImage, token_file;
    private ClsSharedPreference sharedPreference;

    public Adapter_DiscussSingle_Client(Context context) {
        continst = context;
        // The voice button uses this to store the link before it starts Dialog_Play_Voice, which
        // gets no intent extra for it.
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Replaces the list reference without notifying the adapter, so callers must call a notify
     * method afterwards for the list to redraw.
     */
    public void setData(List<Obj_Message> data1) {
        listinfo = data1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; VIEW_CLIENT
        // inflates item_discuss_single and VIEW_LAWYER inflates item_discuss_lawyer.
        switch (viewType) {
            case VIEW_CLIENT:
                View view = LayoutInflater.from(continst).inflate(R.layout.item_discuss_single, parent, false);
                return new ItemViewHolderUser(view);
            case VIEW_LAWYER:
                View view1 = LayoutInflater.from(continst).inflate(R.layout.item_discuss_lawyer, parent, false);
                return new ItemViewHolderLawyer(view1);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // isSender alone decides the layout: true gives VIEW_LAWYER and false gives VIEW_CLIENT.
        if (listinfo.get(position).isSender())
            return VIEW_LAWYER;
        else {
            if (listinfo.get(position).isSender())
                return VIEW_LAWYER;
            else
                return VIEW_CLIENT;
        }
    }

    /**
     * Sets up one row's attachment button from the message at position. With a file, it shows both
     * views and styles and wires the button by file type. Without a file, it hides them as
     * INVISIBLE so they keep their space. Type 0 opens an image, 1 a video and 2 a voice clip. Any
     * other type shows the views but leaves the button's text, style and earlier click listener as
     * they were.
     */
    public void setFile(ConstraintLayout cl_play_file, TextView tv_play_file, int position) {
        if (listinfo.get(position).getFile() != null) {
            typefile = listinfo.get(position).getFile().get_type();
            tv_play_file.setVisibility(View.VISIBLE);
            cl_play_file.setVisibility(View.VISIBLE);
            switch (typefile) {
                case 0://image
                    tv_play_file.setText("باز کردن عکس");
                    tv_play_file.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_border_green_radius2));
                    tv_play_file.setTextColor(continst.getResources().getColor(R.color.green_27ae60));
                    tv_play_file.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, continst.getResources().getDrawable(R.drawable.ic_image2), null);
                    urlImage = listinfo.get(position).getFile().get_path();
                    // The listener reads the path again from listinfo at the position captured
                    // during binding, so a click opens that message's image even after other rows
                    // have overwritten urlImage.
                    tv_play_file.setOnClickListener(v -> {
                        urlImage = listinfo.get(position).getFile().get_path();
                        List<String> list = new ArrayList<>();
                        list.add(urlImage);
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        // The viewer gets a one-element URL list with count 1 and position 1, and
                        // the path is passed exactly as the message stores it.
                        intent.putExtra("img_count", 1);
                        intent.putExtra("img_position", 1);
                        // The cast holds because list was created as an ArrayList, which
                        // putStringArrayListExtra requires.
                        intent.putStringArrayListExtra("img_url", (ArrayList<String>) list);
                        continst.startActivity(intent);
                    });
                    break;
                case 1://video
                    tv_play_file.setOnClickListener(view -> {
                        // Built at click time from the server base prefix and the stored relative
                        // path, then handed to Act_VideoPlayer with type 1.
                        token_file = "http://app-host.example/" + listinfo.get(position).getFile().get_path();
                        Intent intent = new Intent(continst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", token_file);
                        intent.putExtra("type", 1);
                        continst.startActivity(intent);
                    });
                    tv_play_file.setText("پخش ویدئو");
                    tv_play_file.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_border_blue));
                    tv_play_file.setTextColor(continst.getResources().getColor(R.color.blue_0b68a5));
                    tv_play_file.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, continst.getResources().getDrawable(R.drawable.ic_video2), null);
                    // This bind-time value is the bare path; the click handler builds the full URL
                    // itself.
                    token_file = listinfo.get(position).getFile().get_path();
                    break;
                case 2://voice
                    tv_play_file.setOnClickListener(view -> {
                        link_voice = "http://app-host.example/" + listinfo.get(position).getFile().get_path();
                        // The link reaches the dialog through shared preferences rather than the
                        // intent, so it must be stored before the activity starts.
                        sharedPreference.setLinkVoiceComment(link_voice);
                        Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                        continst.startActivity(intent);
                    });
                    tv_play_file.setText("پخش صدا");
                    tv_play_file.setTextColor(continst.getResources().getColor(R.color.red_ae2727));
                    tv_play_file.setBackground(continst.getResources().getDrawable(R.drawable.bg_btn_border_red_radius));
                    tv_play_file.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, continst.getResources().getDrawable(R.drawable.ic_voice2), null);
                    link_voice = "http://app-host.example/" + listinfo.get(position).getFile().get_path();
                    break;
            }
        } else {
            tv_play_file.setVisibility(View.INVISIBLE);
            cl_play_file.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Switches on the holder's own view type, which was fixed from getItemViewType when the
        // holder was created, so the casts below match the inflated layout.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case VIEW_CLIENT:
                final ItemViewHolderUser vholder = (ItemViewHolderUser) holder;
                ViewGroup.LayoutParams params = vholder.iv_user.getLayoutParams();
                // The avatar becomes a square one ninth of Global.getSizeScreen on each side; a
                // value of 1080 gives 120 by 120.
                params.width = Global.getSizeScreen(continst) / 9;
                params.height = Global.getSizeScreen(continst) / 9;
                vholder.iv_user.setLayoutParams(params);

                vholder.tv_date.setText(listinfo.get(position).getDate());
                vholder.tv_desc.setText(listinfo.get(position).getDescribe());
                vholder.tv_name.setText(listinfo.get(position).getUser().getName()
                        + " " + listinfo.get(position).getUser().getFamily());
                // The first letter of the name acts as a placeholder until the avatar loads. An
                // empty or null name leaves the placeholder text blank.
                try {
                    ((ItemViewHolderUser) holder).ivBgImage.setVisibility(View.VISIBLE);
                    ((ItemViewHolderUser) holder).tvTitleImage.setVisibility(View.VISIBLE);
                    String firstName = listinfo.get(position).getUser().getName();
                    ((ItemViewHolderUser) holder).tvTitleImage.setText(firstName != null && !firstName.isEmpty() ? firstName.toUpperCase().subSequence(0, 1) + "" : "");
                    // The placeholder views are made visible again on every bind because a
                    // recycled holder may still have them hidden from an earlier load. The avatar
                    // URL is the server prefix plus the user's avatar path, cached on disk and
                    // cropped to a circle.
                    Glide.with(continst)
                            .load("http://app-host.example/" + listinfo.get(position).getUser().getAvatar())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false leaves failure handling to Glide, so the
                                    // placeholder letter stays on screen.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ((ItemViewHolderUser) holder).ivBgImage.setVisibility(View.INVISIBLE);
                                    ((ItemViewHolderUser) holder).tvTitleImage.setVisibility(View.INVISIBLE);
                                    // Hides the placeholder pair once the image arrives; returning
                                    // false lets Glide still put the drawable into iv_user.
                                    return false;
                                }
                            })
                            .dontAnimate()
                            .circleCrop()
                            .into(((ItemViewHolderUser) holder).iv_user);
                } catch (Exception ex) {
                    // An exception while setting up the avatar is only printed, so the row still
                    // gets its attachment button from setFile below.
                    ex.printStackTrace();
                }
                setFile(vholder.cl_play_file,vholder.tv_play_file,position);
                break;
            case VIEW_LAWYER:
                final ItemViewHolderLawyer vholder2 = (ItemViewHolderLawyer) holder;
                vholder2.tv_desc.setText(listinfo.get(position).getDescribe());
                vholder2.tv_date.setText(listinfo.get(position).getDate());
                vholder2.tv_name.setText(listinfo.get(position).getUser().getName()
                        + " " + listinfo.get(position).getUser().getFamily());
                // Same avatar steps as the client branch, except the avatar size is applied after
                // the Glide request rather than before it.
                try {
                    ((ItemViewHolderLawyer) holder).ivBgImage.setVisibility(View.VISIBLE);
                    ((ItemViewHolderLawyer) holder).tvTitleImage.setVisibility(View.VISIBLE);
                    // For a name such as "sara", the placeholder letter is "S".
                    String firstName2 = listinfo.get(position).getUser().getName();
                    ((ItemViewHolderLawyer) holder).tvTitleImage.setText(firstName2 != null && !firstName2.isEmpty() ? firstName2.toUpperCase().subSequence(0, 1) + "" : "");
                    Glide.with(continst)
                            .load("http://app-host.example/" + listinfo.get(position).getUser().getAvatar())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ViewGroup.LayoutParams params2 = vholder2.iv_user.getLayoutParams();
                params2.width = Global.getSizeScreen(continst) / 9;
                params2.height = Global.getSizeScreen(continst) / 9;
                vholder2.iv_user.setLayoutParams(params2);
                setFile(vholder2.cl_play_file, vholder2.tv_play_file, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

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
            // Fills the @BindView fields through the matching ViewBinding class, so
            // item_discuss_single must contain every listed id.
            ButterKnife.bind(this, v);
            this.listener = listener;
        }
    }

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
            // Binds the same nine ids as the client holder, so item_discuss_lawyer must contain
            // each of them.
            ButterKnife.bind(this, v);
            this.listener = listener;
        }
    }
}
