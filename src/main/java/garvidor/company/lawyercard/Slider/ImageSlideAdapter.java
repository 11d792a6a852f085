/*
 * Builds the pages of a horizontal slider from a list of Ser_Slider items, inflating one
 * view_slider layout per position. instantiateItem binds the layout's views into this adapter's
 * fields and shows a video badge when the item's file type is 1. It then loads the item image with
 * Glide and sets a tap handler. At tap time the handler reads the item again and chooses by file
 * type and action type: the video player, an app or browser link, or the picture viewer. ViewPager
 * uses each returned page view as its own key.
 */
package garvidor.company.lawyercard.Slider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Slider;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.R;

public class ImageSlideAdapter extends PagerAdapter {
    /**
     * Used for inflating, for Glide and for starting activities; the transition calls cast it to
     * Activity, so the branches that use them need an Activity here.
     */
    Context activity;
    /**
     * Its size is the page count, and it is read by index both when a page is built and when that
     * page is tapped.
     */
    List<Ser_Slider> list_info;

    /**
     * ButterKnife overwrites these fields each time a page is built, so they point at the newest
     * page and are used only within the same instantiateItem call.
     */
    @BindView(R.id.rlVideoView)
    RelativeLayout rlVideoView;
    @BindView(R.id.rlClick)
    RelativeLayout rlClick;
    private Dialog_Custom Dialog_CustomeInst ;

    public ImageSlideAdapter(Context context, List<Ser_Slider> list) {
        this.activity = context;
        this.list_info = list;
    }

    @BindView(R.id.image_display_sa)
    ImageView mImageView;

    @Override
    public int getCount() {
      return list_info.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is matched by identity with the root view that instantiateItem returned for it.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {


        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflater.inflate(R.layout.view_slider, container, false);
        // Binds this adapter's annotated fields to views inside the new page; everything below
        // that touches rlVideoView, rlClick or mImageView has to run before the next page is
        // built.
        ButterKnife.bind(this, itemView);
        // File type 1 shows the video badge and 0 hides it; any other value keeps the visibility
        // the layout gives.
        if (list_info.get(position).getDetail().getFile().getType()==1){
            rlVideoView.setVisibility(View.VISIBLE);
        }else if (list_info.get(position).getDetail().getFile().getType()==0){
            rlVideoView.setVisibility(View.GONE);
        }
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 opens the video player, passing the host prefix joined to the file path
                // and a type extra of 1.
                if (list_info.get(position).getDetail().getFile().getType()==1){
                    String urlPath="http://slider-host.example/"+list_info.get(position).getDetail().getFile().getPath();
                    Intent intentTopic = new Intent(activity, Act_VideoPlayer.class);
                    intentTopic.putExtra("file_name", urlPath);
                    intentTopic.putExtra("type", 1);
                    activity.startActivity(intentTopic);

                }else if (list_info.get(position).getDetail().getFile().getType()==0){
                    // Action 2 first aims a link with a "_u/" path segment at one app's package
                    // only.
                    if (list_info.get(position).getDetail().getAction_type()==2){
                        Uri uri = Uri.parse("http://instagram.com/_u/"+list_info.get(position).getDetail().getAction_id());
                        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                        likeIng.setPackage("com.instagram.android");

                        // startActivity throws ActivityNotFoundException when nothing in that
                        // package handles the link, so the catch reopens a plain web link without
                        // the "_u/" segment.
                        try {
                            activity.startActivity(likeIng);
                            ((Activity)activity).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                        } catch (ActivityNotFoundException i) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://instagram.com/"+list_info.get(position).getDetail().getAction_id())));
                            ((Activity)activity).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                        }
                    }else if (list_info.get(position).getDetail().getAction_type()==4){
                        // Action 4 gives the viewer a one-element list holding the raw image path,
                        // without the host prefix, together with count 1 and position 1.
                        List<String> imgURL = new ArrayList<>();
                        imgURL.add(list_info.get(position).getImagePath());
                        Intent intent = new Intent(activity, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", 1);
                        intent.putExtra("img_position", 1);
                        intent.putStringArrayListExtra("img_url", (ArrayList<String>) imgURL);
                        activity.startActivity(intent);
                    }else if (list_info.get(position).getDetail().getAction_type()==1){
                        String url = String.valueOf(list_info.get(position).getDetail().getAction_id());
                        if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")){
                            url = "www." + url;
                        }
                        if (!url.startsWith("http://") && !url.startsWith("https://")){
                            url = "http://" + url;
                        }
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(url));
                        activity.startActivity(browserIntent);
                        ((Activity)activity).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                    }else if (list_info.get(position).getDetail().getAction_type()==3){
                        // Action 3 tries the messenger app's package first and falls back to any
                        // handler for the same link; any action type other than 1 to 4 does
                        // nothing on tap.
                        String url = "http://telegram.me/" + list_info.get(position).getDetail().getAction_id();
                        Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                        telegram.setPackage("org.telegram.messenger");

                        try {
                            activity.startActivity(telegram);
                        } catch (ActivityNotFoundException d) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                        ((Activity)activity).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                    }

                }
            }
        });


        // Loads the item image under the host prefix and shows the placeholder until it arrives.
        // Crossfade is off, and both the fetched data and the decoded image are kept in the disk
        // cache.
        Glide.with(activity).
                load("http://slider-host.example/"+list_info.get(position).getImagePath()).
                placeholder(R.drawable.ic_placholder_large)
                .dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.ALL).into
                (mImageView);

        // The page has to be in the container before it is returned as its own key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Takes out the page view that instantiateItem returned for this position.
        container.removeView((View) object);

    }


}
