/*
 * Feeds a ViewPager with one page per lawyer from the list given through setData. Each page shows
 * the lawyer's avatar, full name, comma-joined specialty titles and rating, and tapping it opens
 * Act_Single_lawyer with that lawyer's uuid. instantiateItem inflates and fills the page, adds it
 * to the container and returns the view itself as the page key. Because of that, isViewFromObject
 * compares by identity and destroyItem casts the key back to a View to remove it. setData must run
 * before the pager calls getCount, which reads the list without a null check.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;

public class AdapterPager_Lawyer_Client extends PagerAdapter {
    private Context context;
    private List<Ser_List_Lawyer.Obj_data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the position passed to the latest instantiateItem call; a ViewPager also builds
     * neighbouring pages, so this is not necessarily the page on screen.
     */
    private int current_position;

    public AdapterPager_Lawyer_Client(Context context)
    {
        this.context=context;
        sharedPreference=new ClsSharedPreference(context);
    }

    public void setData(List<Ser_List_Lawyer.Obj_data> listinf){
        this.listinfo = listinf;
    }

    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_favorite_lawyer_client, null);
        setCurrent_position(position);

        ConstraintLayout cl_item=view.findViewById(R.id.cl_item);
        final ImageView iv_lawyer = view.findViewById(R.id.iv_lawyer);
        TextView ivname= view.findViewById(R.id.tv_lawyer_name);
        TextView ivdescription = view.findViewById(R.id.tv_lawyer_description);
        RatingBar rb_lawyer = view.findViewById(R.id.rb_lawyer);

        cl_item.setTag(position);

        ViewGroup.LayoutParams params = iv_lawyer.getLayoutParams();
        // The avatar is square, at a sixth of Global.getSizeScreen: for example 1080 gives 180 by
        // 180.
        params.height = Global.getSizeScreen(context) / 6;
        params.width = Global.getSizeScreen(context) / 6;
        iv_lawyer.setLayoutParams(params);
        String category = "";
        // Each title gets a trailing comma and the next step cuts the last one, so titles A and B
        // give "A,B," and then "A,B"; an empty specialty list leaves an empty string.
        for (int i=0 ; i<listinfo.get(position).getSpecialtyList().size(); i++ ){
            category += listinfo.get(position).getSpecialtyList().get(i).getTitle() + ",";
        }
        if(category.length()>0)
            category= category.substring(0, category.length() - 1);
        ivname.setText(listinfo.get(position).getName()+" "+listinfo.get(position).getFamily());
        ivdescription.setText(category);
        // The rate arrives as a string, and a value that is not a number makes parseFloat throw
        // NumberFormatException.
        rb_lawyer.setRating(Float.parseFloat(listinfo.get(position).getRate()));
        Glide.with(context).load("http://backend.example/"+listinfo.get(position).getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().dontAnimate().placeholder(R.drawable.ic_placeholder_listlawyer).into(iv_lawyer);



        container.addView(view);

        // The listener captures this page's position and reads the uuid from listinfo at that
        // index when tapped, not when the page was built.
        cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_Single_lawyer.class);
            intent.putExtra("lawyer_uuid", listinfo.get(position).getUuid());
            Log.e("lawyer_uuid",listinfo.get(position).getUuid());
            context.startActivity(intent);
        });

        return view;
    }

    public void setCurrent_position(int position){
        this.current_position = position;
    }

    public int getCurrent_position(){
        return this.current_position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        container.removeView((View )object);
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
