/*
 * Shows one lawyer's profile and lets a client bookmark the lawyer, ask a question or request
 * advice. onCreate binds the views, builds the presenter and reads the lawyer id from the intent,
 * then initi asks the presenter for the profile if a network is up. The presenter answers through
 * the view callbacks: showwait and RemoveWait switch the loading panel, the failure callbacks show
 * the retry panel, and Ressponse fills the header, stores limits and wallet in shared preferences,
 * builds the two pages and keeps prices and request status for the buttons. The bookmark toggle is
 * a second request with its own wait callbacks. A successful toggle sets the reload flag, so
 * onResume fetches the profile again.
 */
package garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.NonSwipeableViewPager;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice.Dialog_Advice;
import garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer.Frg_Aboutme;
import garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer.Frg_Contactus;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Price;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Adapters.ViewPager_Single;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Single_lawyer extends BaseActivitys implements Single_lawyerView, UnauthorizedView {
    /**
     * Filled by the inject_Singlelawyer call in onCreate, which must come before the presenter is
     * built from it.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;

    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;

    @BindView(R.id.rl_contactus)
    RelativeLayout rl_contactus;

    @BindView(R.id.rl_aboutus)
    RelativeLayout rl_aboutus;

    @BindView(R.id.viewpager)
    NonSwipeableViewPager viewpager;

    @BindView(R.id.tv_aboutus)
    TextView tv_aboutus;

    @BindView(R.id.iv_favorite)
    ImageView iv_favorite;

    @BindView(R.id.tv_contactus)
    TextView tv_contactus;

    @BindView(R.id.root_coord)
    CoordinatorLayout root_coord;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_expert)
    TextView tv_expert;

    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.rl_request)
    ConstraintLayout rl_request;

    /**
     * Public alias of rl_request, assigned in onCreate after binding; it is null before that.
     */
    public ConstraintLayout test_advice;

    @BindView(R.id.rl_question)
    RelativeLayout rl_question;


    @BindView(R.id.rb_lawyer)
    RatingBar rb_lawyer;

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;

    @BindView(R.id.pb_fav)
    AVLoadingIndicatorView pb_fav;

    @BindView(R.id.rl_fav)
    RelativeLayout rl_fav;

    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.iv_online)
    ImageView rlOnline;
    /**
     * bookmark starts as the server's 1 or 0 flag and is then flipped locally by SetFavorite;
     * presence is only forwarded to the advice dialog.
     */
    int bookmark, presence;
    Context contInst;
    private ClsSharedPreference sharedPreference;
    String lawyer_uuid;
    private Single_LawyerPresenter single_lawyerPresenter;
    /**
     * Both pages are created once with the activity; initiFragments gives them their values before
     * handing them to the adapter.
     */
    Frg_Aboutme frg_aboutme = new Frg_Aboutme();
    Frg_Contactus frg_contactus = new Frg_Contactus();
    /**
     * The prices are filled by type in Ressponse; a price stays null if the reply has no entry of
     * that type.
     */
    String lawyer_name, price_phone, price_person, price_question;
    /**
     * Set from each reply in initiFragments; until one arrives the status is 0, so the request
     * button only shows a toast.
     */
    int statusCreateRequest = 0;
    String messageCreateRequest = "";
    List<String> durationList;
    List<Obj_Price> list_price;
    int in_person_duration;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_aboutus)
    public void rl_aboutus() {
        // Page 0 is the about page, because initiFragments adds it first; false skips the scroll
        // animation.
        viewpager.setCurrentItem(0, false);
        ChangeBtn(rl_aboutus);
    }

    @OnClick(R.id.rl_contactus)
    public void rl_contactus() {
        viewpager.setCurrentItem(1, false);
        ChangeBtn(rl_contactus);
        // The contact page loads its data on its first visit only, since onCreate clears this
        // stored flag and the branch sets it.
        if (!sharedPreference.getStatus_contactus()) {
            sharedPreference.SetStatus_contactus(true);
            frg_contactus.Initi();
        }
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // The result arrives in SetFavorite, or in onFailureFav or onServerFailureFav.
        if (Global.NetworkConnection()) {
            single_lawyerPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are made anew from the reply that initi asks for, with the values they are
        // given there, so the system does not restore the pages it saved.
        super.onCreate(null);
        setContentView(R.layout.activity_single_lawyer);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_Singlelawyer(this);
        single_lawyerPresenter = new Single_LawyerPresenter(retrofitApiInterface, this, this);
        test_advice = rl_request;
        // Clears the stored contact flag so the first visit to the contact page of this screen
        // runs its Initi.
        sharedPreference.SetStatus_contactus(false);
        lawyer_uuid = getIntent().getStringExtra("lawyer_uuid");
        setView();
        setSize();
        initi();

    }

    /**
     * Makes the avatar a square a quarter of the screen size, e.g. 1080 from getSizeScreen gives
     * 270 by 270.
     */
    public void setSize() {
        ViewGroup.LayoutParams layoutParams = iv_user.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(contInst) / 4;
        layoutParams.height = Global.getSizeScreen(contInst) / 4;
        iv_user.setLayoutParams(layoutParams);
    }

    public void setView() {
        // Role 1 hides the bookmark, question and request controls; INVISIBLE keeps the space they
        // take in the layout.
        if (sharedPreference.getRole() == 1) {
            rl_fav.setVisibility(View.INVISIBLE);
            rl_question.setVisibility(View.INVISIBLE);
            rl_request.setVisibility(View.INVISIBLE);
        }
    }

    public void initi() {
        // Without a network only the no-network panel is shown; tapping it or the retry panel
        // calls initi again.
        if (Global.NetworkConnection()) {
            single_lawyerPresenter.single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid
                    , 16);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from Ressponse on every reply, so each reload builds a new adapter around the same
     * two fragment instances.
     */
    public void initiFragments(SerSingle_Lawyer ser_singlong_lawyer) {
        statusCreateRequest = ser_singlong_lawyer.getData().getStatusCreateRequest();
        messageCreateRequest = ser_singlong_lawyer.getData().getMessageCreateRequest();
        ViewPager_Single view_pager = new ViewPager_Single(getSupportFragmentManager());
        view_pager.addFragments(frg_aboutme);
        Bundle args = new Bundle();
        // The cast fails at run time if the list returned by getJobs is not Serializable; the same
        // holds for the services list.
        args.putSerializable("jobs", (Serializable) ser_singlong_lawyer.getData().getJobs());
        Bundle args_Service = new Bundle();
        args_Service.putSerializable("service", (Serializable) ser_singlong_lawyer.getData().getSuggestedService());
        frg_aboutme.set_value(ser_singlong_lawyer.getData().getBiography(), args, args_Service, ser_singlong_lawyer.getData().getTopMember());
        view_pager.addFragments(frg_contactus);
        frg_contactus.set_value(lawyer_uuid);
        viewpager.setAdapter(view_pager);
        // With two pages, a limit of 1 keeps both alive while either is shown.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0, false);
        ChangeBtn(rl_aboutus);
    }

    @OnClick(R.id.rl_question)
    public void rlquestion() {
        // price_question is null here if no reply has arrived or the reply has no price of type 2.
        Intent intent = new Intent(contInst, Act_Discuss_Client.class);
        intent.putExtra("lawyer_uuid", lawyer_uuid);
        intent.putExtra("lawyer_name", lawyer_name);
        intent.putExtra("lawyer_cost", price_question);
        intent.putExtra("statusCreateRequest", statusCreateRequest);
        intent.putExtra("messageCreateRequest", messageCreateRequest);
        startActivity(intent);
    }

    @OnClick(R.id.tv_request)
    public void tv_request() {
        // A status of 0 means the server does not allow a new request, so only its message is
        // shown.
        if (statusCreateRequest == 0) {
            Toast.makeText(contInst, messageCreateRequest, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(contInst, Dialog_Advice.class);
            intent.putExtra("lawyer_uuid", lawyer_uuid);
            intent.putExtra("presence", presence);
            // The cast holds because Ressponse always builds durationList as an ArrayList; before
            // a reply the status is 0 and this branch is not reached.
            intent.putStringArrayListExtra("duration_list", (ArrayList<String>) durationList);
            intent.putExtra("price_phone", price_phone);
            intent.putExtra("in_person_duration", in_person_duration);
            intent.putExtra("price_person", price_person);
            startActivity(intent);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Highlights the given tab with the primary background and white text and dims the other; any
     * other layout changes nothing.
     */
    public void ChangeBtn(RelativeLayout rl) {
        if (rl == rl_aboutus) {
            tv_aboutus.setTextColor(getResources().getColor(R.color.white));
            tv_contactus.setTextColor(getResources().getColor(R.color.gray_d4d4d4));
            rl_aboutus.setBackground(getResources().getDrawable(R.color.colorPrimary));
            rl_contactus.setBackgroundColor(getResources().getColor(R.color.white));

        } else if (rl == rl_contactus) {
            tv_aboutus.setTextColor(getResources().getColor(R.color.gray_d4d4d4));
            tv_contactus.setTextColor(getResources().getColor(R.color.white));
            rl_aboutus.setBackground(getResources().getDrawable(R.color.white));
            rl_contactus.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void showwait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        appBar.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        viewpager.setVisibility(View.VISIBLE);
        appBar.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.GONE);
        appBar.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailure(SerSingle_Lawyer ser_wallet) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.GONE);
        appBar.setVisibility(View.GONE);
    }

    @Override
    public void Ressponse(SerSingle_Lawyer ser_singlong_lawyer) {
        in_person_duration = ser_singlong_lawyer.getData().getIn_person_duration();
        sharedPreference.setWallet(ser_singlong_lawyer.getData().getWallet());
        sharedPreference.setReload(false);
        if (ser_singlong_lawyer.getData().isOnline() == 1) {
            rlOnline.setVisibility(View.VISIBLE);
        } else {
            rlOnline.setVisibility(View.GONE);
        }
        if (ser_singlong_lawyer.getData().getDiscuss_count() > 0) {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("" + ser_singlong_lawyer.getData().getDiscuss_count());
        } else {
            tv_count.setVisibility(View.GONE);
        }
        sharedPreference.set_file_size_client(ser_singlong_lawyer.getData().getMax_upload_size());
        sharedPreference.setmaxupload(ser_singlong_lawyer.getData().getMax_upload_count());
        Glide.with(contInst).load("http://api-host.example/" + ser_singlong_lawyer.getData().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().placeholder(R.drawable.ic_lawyer_placeholder).dontAnimate().into(iv_user);
        lawyer_name = ser_singlong_lawyer.getData().getName() + " " + ser_singlong_lawyer.getData().getFamily();
        tv_name.setText(ser_singlong_lawyer.getData().getName() + " " + ser_singlong_lawyer.getData().getFamily());
        String litlle_name = "";
        // Joins the titles with commas and then drops the last comma, e.g. A and B give "A,B," and
        // then "A,B". With no specialties the text stays empty and tv_expert is hidden.
        for (int i = 0; i < ser_singlong_lawyer.getData().getSpecialties().size(); i++) {
            litlle_name = litlle_name + ser_singlong_lawyer.getData().getSpecialties().get(i).getTitle() + ",";
        }
        if (litlle_name.length() > 0) {
            litlle_name = litlle_name.substring(0, litlle_name.length() - 1);
        }
        if (litlle_name.length() > 0) {
            tv_expert.setText(litlle_name);
        } else {
            tv_expert.setVisibility(View.GONE);
        }
        // The bar gets only the integer part of the rate, e.g. 4.7 shows 4 stars.
        tv_rate.setText("5/" + ser_singlong_lawyer.getData().getRate());
        rb_lawyer.setRating(ser_singlong_lawyer.getData().getRate().intValue());
        initiFragments(ser_singlong_lawyer);
        bookmark = ser_singlong_lawyer.getData().getBookmark();
        presence = ser_singlong_lawyer.getData().getPresence();
        if (ser_singlong_lawyer.getData().getBookmark() == 1) {
            iv_favorite.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_favorite_full));
        } else {
            iv_favorite.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_favorite));
        }
        durationList = new ArrayList<>();
        list_price = new ArrayList<>();
        durationList.addAll(ser_singlong_lawyer.getData().getDurationList());
        list_price.addAll(ser_singlong_lawyer.getData().getPrices());
        // price type: 0 = phone, 1 = in person, 2 = question
        for (int i = 0; i < list_price.size(); i++) {
            // Entries of any other type are ignored; if a type appears twice, the later entry
            // wins.
            switch (list_price.get(i).getType()) {
                case 0:
                    price_phone = list_price.get(i).getPrice();
                    break;
                case 1:
                    price_person = list_price.get(i).getPrice();
                    break;
                case 2:
                    price_question = list_price.get(i).getPrice();
                    break;
            }
        }


    }

    /**
     * Both the retry panel and the no-network panel fetch the profile again.
     */
    @OnClick({R.id.rlRetry, R.id.rlNoWifii})
    public void tvAll_tryconnection(View view) {
        initi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set by a successful bookmark toggle and cleared in Ressponse, so a refetch
        // follows a change.
        if (sharedPreference.getReload()) {
            initi();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        single_lawyerPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_favorite.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_favorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        iv_favorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Obj_Set_Change ser_favorite_store) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        iv_favorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetFavorite(Obj_Set_Change ser_favorite_store) {
        if (ser_favorite_store.isStatus()) {
            if (ser_favorite_store.isStatus()) {
                sharedPreference.setReload(true);
                if (bookmark == 0) {
                    iv_favorite.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_favorite_full));
                    Toast.makeText(contInst, "به لیست کارشناسان منتخب اضافه شد", Toast.LENGTH_SHORT).show();
                    bookmark = 1;
                } else {
                    iv_favorite.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_favorite));
                    Toast.makeText(contInst, "از لیست کارشناسان منتخب حذف شد", Toast.LENGTH_SHORT).show();
                    bookmark = 0;
                }
            }

        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back cannot return to
        // this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
