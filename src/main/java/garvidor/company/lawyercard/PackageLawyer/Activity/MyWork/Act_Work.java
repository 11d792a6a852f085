/*
 * Shows the signed-in user's work entries, loaded page by page from the API, and lets the user
 * add, edit or delete an entry. onCreate injects the API interface, binds the views and builds the
 * adapter, then Initlist creates a WorkPresenter and asks for page 1. The presenter answers
 * through WorkView, and Ressponse appends each page to listinfo and decides whether scrolling may
 * ask for more. current_paging and mHaveMoreDataToLoad are shared by the scroll listener, showwait
 * and Ressponse. A successful delete, a retry click or a set reload flag on resume each restart
 * the list from page 1.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyWork;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Work;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work.Dialog_Add_Work;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Suggestion_Info;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_job;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Work extends BaseActivitys implements WorkView, UnauthorizedView {
    @BindView(R.id.rv_work)
    RecyclerView rv_work;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.cl_add)
    ConstraintLayout cl_add;
    @BindView(R.id.nsv_list)
    NestedScrollView nsv_list;


    @Inject
    RetrofitApiInterface retrofitApiInterface;
    Context continst;
    /**
     * True only when the last page returned was full, so another page may exist; Ressponse sets it
     * and the load-more listener reads it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    /**
     * Page counter that Initlist resets to 1 and each load-more scroll raises; showwait shows the
     * full-screen loader at 1 and the footer spinner above 1.
     */
    private int current_paging;
    private Adapter_Work adapter_work;
    private boolean first_loading = true;
    private WorkPresenter workPresenter;
    /**
     * All entries loaded so far across pages; the adapter is built over this same list object.
     */
    private List<Obj_Data> listinfo;
    private String desc;

    /**
     * Both the offline panel's link and the retry panel's button rerun the whole first-page load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        Initlist();
    }


    /**
     * Opens the add/edit screen in create mode; EditServices opens the same screen in edit mode
     * with the selected entry's fields.
     */
    @OnClick(R.id.tv_add_work)
    public void tv_add_work() {
        Intent intent = new Intent(this, Dialog_Add_Work.class);
        intent.putExtra("type", "create");
        startActivity(intent);
    }

    @OnClick(R.id.cv_more_info_my_suggested_services)
    public void cv_more_info_my_suggested_services() {
        Ser_job ser_job = new Ser_job();

        Intent intent = new Intent(this, Dialog_Suggestion_Info.class);
        // dec holds the description from the latest page response, so it is null until a page has
        // loaded.
        intent.putExtra("description", dec);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    private String dec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);

        ((Global) getApplication()).getApplicationComponent().inject_work(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);

        // The adapter and layout manager must exist before Initlist, because Initlist clears
        // listinfo and builds the endless-scroll listener on mLayoutManager.
        createadapter();
        Initlist();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        listinfo.clear();
        adapter_work=new Adapter_Work(continst,listinfo);

        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_work.setAdapter(adapter_work);
        rv_work.setNestedScrollingEnabled(true);
        rv_work.setLayoutManager(mLayoutManager);
    }

    private void Initlist() {

        Animation animation =
                AnimationUtils.loadAnimation(continst,
                        R.anim.move_down);
        Animation animation1 =
                AnimationUtils.loadAnimation(continst,
                        R.anim.move_top);


        if (Build.VERSION.SDK_INT >= 19) {

            // Hides the add button while scrolling down and shows it while scrolling up. i1 is the
            // new vertical offset and i3 the old one, and the 10-pixel margin ignores small
            // jitters: old 100 to new 115 exceeds 110 and hides the button. cl_add's enabled flag
            // doubles as its shown state, so each animation plays once per change of direction.
            // This listener is only registered on API 19 and above.
            nsv_list.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> {
                if (i1 > i3 + 10) {
                    if (cl_add.isEnabled()) {

                        cl_add.startAnimation(animation);
                        cl_add.setVisibility(View.GONE);
                        cl_add.setEnabled(false);

                    }
                }
                if (i1 < i3 - 10) {
                    if (!cl_add.isEnabled()) {
                        cl_add.startAnimation(animation1);
                        cl_add.setEnabled(true);
                        cl_add.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        // When offline, only the no-connection panel is shown, and its retry link calls this
        // method again.
        if (Global.NetworkConnection()) {
            workPresenter = new WorkPresenter(retrofitApiInterface, this, this);

            // Paging state is reset before the first request, so showwait picks the full-screen
            // loader and Ressponse reattaches the adapter.
            current_paging = 1;
            listinfo.clear();
            mHaveMoreDataToLoad = false;
            first_loading = true;
            workPresenter.work(sharedPreference.get_uuid(),sharedPreference.get_api_token(),current_paging);
            // Removing the old listeners keeps repeated reloads from stacking several load-more
            // listeners on the list.
            rv_work.clearOnScrollListeners();
            rv_work.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Raises current_paging so the next showwait uses the footer spinner, but only
                    // requests the page number the listener passes when the last response was
                    // full.
                    current_paging++;
                    if(mHaveMoreDataToLoad){
                        workPresenter.work(sharedPreference.get_uuid(),sharedPreference.get_api_token(),current_page);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void showwait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // For page 1 the list is hidden behind the full-screen loader; later pages keep the list
        // visible and show the small footer spinner.
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveWait() {
        // The presenter calls this before every result or error, so it also hides the retry panel,
        // which the failure callbacks then show again.
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String msg) {
        // The message argument is ignored: a fixed string is shown, and the retry panel offers
        // Initlist again.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_job ser_job) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Ressponse(Ser_job ser_job) {
        // Stored for the info screen opened from the more-info card.
        dec = ser_job.getDescription();
        listinfo.addAll(ser_job.getData());
        adapter_work.setData(listinfo);
        // The empty-state text depends on the whole accumulated list, not on this page alone.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad is still false for the first page after Initlist, so the adapter is
        // reattached; for later pages the list is only notified of the new items.
        if (!mHaveMoreDataToLoad) {
            rv_work.setAdapter(adapter_work);
        } else {
            adapter_work.notifyDataSetChanged();
        }

        // A full page means another may follow: with per_page 10, a page of 10 items allows
        // another request and a page of 7 ends paging. If the last page is exactly full, one more
        // request returns 0 items and stops paging.
        if (ser_job.getData().size() == ser_job.getMeta().getPer_page()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void showwaitDelete() {
        rlNoWifi.setVisibility(View.GONE);
        // Deletes always use the full-screen loader, whatever page is showing.
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void RemoveWaitDelete() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureDelete(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureDelete(Ser_newjob serNewjob) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void RessponseDelete(Ser_newjob serNewjob) {
        // On success the list is rebuilt from page 1 instead of removing the one item locally.
        if (serNewjob.isStatus()) {
            listinfo.clear();

            Initlist();


            Toast.makeText(continst, "شغل با موفقیت حذف گردید", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(continst, "حذف شغل با خطا مواجه گردید", Toast.LENGTH_SHORT).show();

        }
    }


    private String d_uuid;
    private String title;

    /**
     * Remembers the chosen entry; EditServices and Delete read these fields, so this must be
     * called before either of them.
     */
    public void getInfo(String id, String Title, String Desc) {
        this.d_uuid = id;
        this.title = Title;
        this.desc = Desc;
    }

    /**
     * Edit mode passes the stored id, title and description to the add/edit screen.
     */
    public void EditServices() {
        Intent intent = new Intent(this, Dialog_Add_Work.class);
        intent.putExtra("type", "edit");

        intent.putExtra("d_uuid", d_uuid);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one set flag triggers a single refetch from
        // page 1.
        if (sharedPreference.getReload()) {
            sharedPreference.setReload(false);
            listinfo.clear();
            Initlist();

        }

    }

    @Override
    protected void onDestroy() {
        // The presenter is made only once the list is asked for, so a screen left before that has none.
        if (workPresenter != null) workPresenter.onDestroy();
        super.onDestroy();
    }

    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Asks for confirmation first, and only the OK button sends the delete for d_uuid. Sending it
     * needs workPresenter, which Initlist creates only when the network check passes.
     */
    public void Delete() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                (View.OnClickListener) view -> {
                    workPresenter.delete(sharedPreference.get_uuid(), sharedPreference.get_api_token(), d_uuid);
                    Dialog_CustomeInst.dismiss();
                },
                (View.OnClickListener) view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا مایل به حذف شغل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف شغل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then starts the splash screen in a new task with CLEAR_TASK,
        // so no screen of the old session stays on the back stack.
        sharedPreference.logoutUser();

        Intent intent = new Intent(Act_Work.this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
