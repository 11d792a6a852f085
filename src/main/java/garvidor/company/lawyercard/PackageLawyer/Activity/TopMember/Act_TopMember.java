/*
 * Shows a signed-in user's top-member entries as a paged list and manages one promo video that can
 * be picked, uploaded, played or deleted. onCreate binds views and calls initi_list, which makes a
 * TopMemberPresenter and asks for page 1. The presenter reports back through the TopMemberView
 * callbacks, which toggle the loading, retry and no-connection panels. ResponseGetTopMem stores
 * the size limit, file path and permission, and it switches between the upload panel and the video
 * panel. A pick goes from showFileChooser to onActivityResult, which keeps an accepted mp4 in
 * uriFile; the next upload tap sends it through validation to the presenter, and the static
 * uploadingFile flag blocks new picks or uploads meanwhile.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.TopMember;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_TopMember;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember.Dialog_Add_Top_Member;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Delete_Service;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_SuggestionServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_SuggestionServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_TopMember extends BaseActivitys implements TopMemberView, UnauthorizedView {
    @BindView(R.id.rv_list_top_member)
    RecyclerView rv_list_top_member;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;
    @BindView(R.id.cv_more_info_top_member)
    CardView cv_more_info;
    @BindView(R.id.sv_Main)
    NestedScrollView nsv_list;
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.cl_upload)
    ConstraintLayout cl_upload;
    @BindView(R.id.tv_warn_more_info_top_member)
    TextView tv_warn_more_info;
    @BindView(R.id.cl_add_service)
    ConstraintLayout cl_add_service;
    @BindView(R.id.iv_add_video)
    ImageView iv_add_video;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    @BindView(R.id.ll_videoset)
    LinearLayout ll_videoset;
    @BindView(R.id.tv_max_size)
    TextView tv_max_size;
    /**
     * Static, so it is shared by every instance of this activity. showWait_upload sets it, and
     * removeWait_upload and both upload failure callbacks clear it. add_video, rlSubmit and
     * validation refuse to start another pick or upload while it is true.
     */
    public static boolean uploadingFile = false;
    private Context contInst;
    private Dialog_Custom Dialog_CustomeInst;
    private TopMemberPresenter presenter;
    private Adapter_TopMember adapter_topMember;
    private List<Obj_SuggestionServices> listinfo;
    private String d_uuid, title, desc;
    /**
     * This stays null until the first ResponseGetTopMem. Boolean.TRUE.equals treats null as no
     * permission. Before that response the message is also null, so the add and upload taps then
     * do nothing at all.
     */
    private Boolean topmember_permission;
    private String topmember_message;

    /**
     * Holds the page number tracked for the list. initi_list resets it to 1. showWaitGetTopMem and
     * ResponseGetTopMem test it for 1 to choose the full-screen loader and to decide whether old
     * rows are cleared.
     */
    private int current_paging;
    /**
     * This is true when the last page came back full, meaning more rows may exist. It gates
     * load-more requests and decides between attaching the adapter and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private Animation animationGoTop, animationGoBottom;
    private LinearLayoutManager mLayoutManager;

    private ClsSharedPreference sharedPreference;
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private void showFileChooser() {
        // The chooser opens only when the wake-lock, read and write checks all pass and the
        // network is up. Otherwise the request for the first missing permission is issued and the
        // call ends, so the user has to tap again after granting it.
        boolean wakeLock = Global.checkPermissionWakeLock(contInst);
        if (wakeLock) {
            boolean read_Ex = Global.checkPermissionReadEx(contInst);
            if (read_Ex) {
                boolean write_Ex = Global.checkPermissionWriteEx(contInst);
                if (write_Ex) {
                    if (Global.NetworkConnection()) {
                        // Any openable file type can be picked here. The mp4-only rule and the
                        // size limit are applied afterwards, in onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);

                        try {
                            // The result comes back to onActivityResult under FILE_SELECT_CODE.
                            startActivityForResult(
                                    Intent.createChooser(intent, "فایلی را انتخاب کنید"),
                                    FILE_SELECT_CODE);

                        } catch (ActivityNotFoundException ex) {
                            // This is reached when no installed activity can handle the chooser
                            // intent.
                            Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Global.requestPermissionWriteEx(contInst);
                }
            } else {
                Global.requestPermissionReadEx(contInst);
            }
        } else {
            Global.requestPermissionWakeLock(contInst);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_member);
        ((Global) getApplication()).getApplicationComponent().inject_top_member(this);
        // Binding must come after setContentView because the bound views are looked up in the
        // inflated layout. The injection just above fills retrofitApiInterface, which initi_list
        // hands to the presenter.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // TranslateAnimation takes fromX, toX, fromY and toY in pixels. The go-top animation
        // starts 120 px below and ends in place, and the go-bottom animation does the reverse;
        // each runs for 500 ms.
        animationGoTop = new TranslateAnimation(0, 0, 120f, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120f);
        animationGoBottom.setDuration(500);

        createAdapter();

        // The screen starts with the upload panel shown and the video panel hidden.
        // ResponseGetTopMem changes this once the server reports a file.
        cl_upload.setVisibility(View.VISIBLE);
        ll_videoset.setVisibility(View.GONE);

        initi_list();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads only while the stored flag is true, and each ResponseGetTopMem resets
        // it to false. If the flag is already set at launch, both onCreate and this method call
        // initi_list.
        if (sharedPreference.getTOP_MEMBER())
            initi_list();
    }

    @Override
    protected void onDestroy() {
        // The presenter is made only once the list is asked for, so a screen left before that has none.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this screen passes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //===================================================== back ======================================================
    @OnClick(R.id.ivBack)
    public void back(){
        finish();
    }

    @OnClick(R.id.tv_show)
    public void tv_show(){
        // Passes the server file path saved by ResponseGetTopMem, together with a type code of 2,
        // to the player screen.
        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
        intent.putExtra("file_name", file_name);
        intent.putExtra("type", 2);
        contInst.startActivity(intent);
    }

    @OnClick(R.id.tv_delete)
    public void tv_delete() {
        DeleteVideo();
    }

    /**
     * onActivityResult matches this request code. A RESULT_OK under any other code shows the
     * format error instead.
     */
    private static final int FILE_SELECT_CODE = 0;

    @OnClick(R.id.iv_add_video)
    public void add_video() {
        // Uses the same permission and upload gating as rlSubmit. The difference is that this tap
        // always opens the chooser, even when a file is already chosen.
        if(Boolean.TRUE.equals(topmember_permission)){
            if (!uploadingFile)
                showFileChooser();
            else
                Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }else if (topmember_message != null)
            Toast.makeText(contInst,topmember_message,Toast.LENGTH_SHORT).show();


    }

    private void createAdapter() {
        // This one list instance is handed to the adapter on every response and is refilled page
        // by page. The adapter is attached to the RecyclerView only in ResponseGetTopMem.
        listinfo = new ArrayList<>();
        adapter_topMember = new Adapter_TopMember(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_list_top_member.setLayoutManager(mLayoutManager);
    }

    @OnClick({R.id.tvTryAgain, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    public void initi_list() {
        // The scroll listener is replaced on each call, so repeated reloads leave only one
        // listener on the scroll view.
        final Animation animationHide = AnimationUtils.loadAnimation(contInst, R.anim.move_down);
        final Animation animationShow = AnimationUtils.loadAnimation(contInst, R.anim.move_top);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // hide the add button while scrolling down, show it again when scrolling up
            nsv_list.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The 10 px margin ignores small jitters. The enabled flag doubles as the shown
                // state, so each animation fires once per change of direction. For example,
                // scrollY going from 285 to 300 hides the button, and going from 295 to 280 shows
                // it again.
                if (scrollY > (oldScrollY + 10) && cl_add_service.isEnabled()) {
                    cl_add_service.startAnimation(animationHide);
                    cl_add_service.setVisibility(View.GONE);
                    cl_add_service.setEnabled(false);
                }
                if (scrollY < (oldScrollY - 10) && !cl_add_service.isEnabled()) {
                    cl_add_service.startAnimation(animationShow);
                    cl_add_service.setEnabled(true);
                    cl_add_service.setVisibility(View.VISIBLE);
                }
            });
        }
        if (Global.NetworkConnection()) {

            // A fresh presenter is made on each load. This activity is passed in for each view
            // role it implements.
            presenter = new TopMemberPresenter(retrofitApiInterface, this, this, this);


            // The paging state is reset before the request, so showWaitGetTopMem shows the
            // full-screen loader and the response replaces the old rows.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            presenter.GetMySuggestionTopMem(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Removes the endless listener added by a previous call so that listeners do not stack
            // up.
            rv_list_top_member.clearOnScrollListeners();
            rv_list_top_member.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging rises on every load-more callback, so later responses append
                    // instead of clearing. A request goes out only when the last page was full,
                    // and it uses the page number counted by the listener itself.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        presenter.GetMySuggestionTopMem(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
                    }
                }
            });

        } else {
            // Without a connection no presenter is made and only the no-connection panel shows.
            // Its retry buttons call this method again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Caches the chosen entry's id, title and description. EditServices and DeleteServices read
     * these fields, so this must be called before either of them.
     */
    public void getInfo(String id,String Title,String Desc) {
        d_uuid = id;
        title = Title;
        desc = Desc;

    }

    public void EditServices() {
        // Opens the add dialog in edit mode, prefilled with the values cached by getInfo.
        Intent intent = new Intent(this, Dialog_Add_Top_Member.class);
        intent.putExtra("type","edit");
        intent.putExtra("d_uuid", d_uuid);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        Log.e("d_uuid",title);
        startActivity(intent);
    }

    public void DeleteVideo() {
        Log.e("d//uuid", "" + d_uuid);
        // Only the OK action sends the delete, and it is keyed by the user's token and uuid alone.
        // The result arrives through the DeleteVideo callbacks below.
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                view -> {
                    presenter.DeleteVideo(sharedPreference.get_api_token(), sharedPreference.get_uuid());
                    Dialog_CustomeInst.dismiss();
                },
                view -> Dialog_CustomeInst.dismiss()
        );
        Dialog_CustomeInst.setMessag("آیا مایل به حذف ویدئو هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف ویدئو");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    public void DeleteServices() {
        Log.e("d//uuid", "" + d_uuid);
        Dialog_CustomeInst = new Dialog_Custom(contInst,
                view -> {
                    if (Global.NetworkConnection()) {
                        // The connection is checked when the user confirms, not when the dialog
                        // opens. The entry id comes from getInfo, and the dialog closes in both
                        // branches.
                        presenter.DeleteMySuggestionTopMem(sharedPreference.get_api_token(), sharedPreference.get_uuid(), d_uuid);
                    } else
                        Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    Dialog_CustomeInst.dismiss();
                },
                view -> Dialog_CustomeInst.dismiss()
        );
        Dialog_CustomeInst.setMessag("آیا مایل به حذف رزومه هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف رزومه");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();


    }


    @OnClick(R.id.tv_add_services)
    public void tv_add_services() {
        Intent intent = new Intent(this, Dialog_Add_Top_Member.class);
        intent.putExtra("type","create");
        startActivity(intent);
    }


    /**
     * Set only when a picked mp4 passes the size check. It is cleared at the start of every pick
     * and after a video is deleted. rlSubmit uses it to choose between picking a file and
     * uploading one.
     */
    private Uri uriFile = null;
    private long sizeFile = 0;

    private void validation() {
        // Three checks run in order: no upload is running, a file is chosen, and the network is
        // up. Only when all pass does the presenter start the upload.
        if (!uploadingFile) {
            if ((uriFile != null)) {
                if (Global.NetworkConnection()) {
                    presenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriFile);
                } else {
                    Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contInst, "فایل مورد نظر خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tv_upload)
    public void rlSubmit() {
        if(Boolean.TRUE.equals(topmember_permission)){
            if (uriFile == null) {
                if (!uploadingFile)
                    showFileChooser();
                else
                    Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            } else {
                validation();
            }
        }else if (topmember_message != null)
            Toast.makeText(contInst,topmember_message,Toast.LENGTH_SHORT).show();

    }

    /**
     * Reads the size from the provider's SIZE column as a fallback. It returns 0 when the cursor
     * is null, empty or has a null size, and the finally block closes the cursor on every path.
     */
    private long getContentSize(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
        if (cursor == null)
            return 0;
        try {
            return (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override//Upload
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored entirely and leaves the earlier uriFile in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    ContentResolver cR = getContentResolver();
                    if (data != null && data.getData() != null) {
                        // Cleared before any check, so a rejected pick drops the previous choice
                        // and the next upload tap opens the chooser again.
                        uriFile = null;
                        Uri selectedImage = data.getData();
                        String mime = cR.getType(selectedImage);

                        if (mime != null) {
                            // A null path turns into the text "null" through the concatenation.
                            // That names no existing file, so the size is then taken from the
                            // provider instead.
                            File file = new File(FileUtils.getPath(contInst, selectedImage) + "");
                            sizeFile = file.length();
                            if (!file.exists())
                                sizeFile = getContentSize(selectedImage);

                            // The size is compared in KB, since ResponseGetTopMem shows max_size /
                            // 1024 as megabytes. With max_size 51200, a 60 MB file of 62914560
                            // bytes gives 61440 KB, which is over the limit and rejected. Before
                            // the first response max_size is 0, so any file of 1 KB or more is
                            // rejected.
                            if (sizeFile / 1024 > max_size) {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                                // Leaves the outer switch case, skipping the type check, so
                                // uriFile stays null.
                                break;
                            }
                                switch (mime) {

                                    // Only the exact MIME type video/mp4 is accepted.
                                    case "video/mp4":
                                        uriFile = selectedImage;
                                        iv_add_video.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_video));
                                        tv_warn_more_info.setText(file.getName()+"\n سایز فایل : "+Global.humanReadableByteCount(file.length(), false));
                                        tv_upload.setText("آپلود ویدئو");
                                        tv_max_size.setVisibility(View.GONE);
                                        break;
                                    default:
                                        Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده باید mp4 باشد.", Snackbar.LENGTH_SHORT).show();
                                        break;
                                }
                            }

                    } else {
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    // Any other request code that returns RESULT_OK shows the format error.
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                    break;
            }
        }
    }
    //==========================================================GetSuggestion=============================================================================


    @Override
    public void showWaitGetTopMem() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page gets the full overlay, while later pages show only the small bottom
        // loader.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveWaitGetTopMem() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureGetTopMem(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's buttons rerun initi_list from page 1.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void OnServerFailureGetTopMem(Ser_SuggestionServices ser_contact) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    long max_size;
    String file_name;

    @Override
    public void ResponseGetTopMem(Ser_SuggestionServices services) {

        // Clears the stored flag so that onResume does not reload until something sets it again.
        sharedPreference.set_TOP_MEMBER(false);
        max_size = services.getMax_size();
        // services.getFile() is used without a null check, so the response must always carry a
        // file object, even when its path is empty.
        file_name = services.getFile().getPath();
        topmember_permission = services.getTopMember_permission();
        topmember_message = services.getTopMember_message();
        if (services.getFile().getPath()==null || services.getFile().getPath().equals("")){
            cl_upload.setVisibility(View.VISIBLE);
            ll_videoset.setVisibility(View.GONE);

            tv_max_size.setVisibility(View.VISIBLE);
            // Uses integer division, so max_size 51200 shows 50 and max_size 1000 shows 0.
            tv_max_size.setText("حداکثر سایز فایل انتخابی : " + max_size / 1024 + " مگابایت");
            iv_add_video.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_video));

            tv_upload.setText("انتخاب ویدئو");

        }else {
            cl_upload.setVisibility(View.GONE);
            ll_videoset.setVisibility(View.VISIBLE);
            tv_max_size.setVisibility(View.GONE);
            iv_add_video.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_video));


        }

        // Page 1 drops the accumulated rows, and later pages append to them.
        if (current_paging == 1)
            if (!listinfo.isEmpty())
                listinfo.clear();


        listinfo.addAll(services.getList());
        adapter_topMember.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // The flag still holds the previous page's result at this point. It is false on the first
        // page, since initi_list reset it, so the adapter gets attached; when appending it is true
        // and the adapter is notified instead.
        if (!mHaveMoreDataToLoad) {
            rv_list_top_member.setAdapter(adapter_topMember);
        } else {
            adapter_topMember.notifyDataSetChanged();
        }

        // A full page means more rows may exist. With 10 per page, a first page of 10 rows allows
        // another request, while a page of 4 stops it. A final page that is exactly full costs one
        // extra request that returns no rows.
        if (services.getList().size() == services.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    //==========================================================DeleteSuggestion=============================================================================


    @Override
    public void showWaitDeleteTopMem() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWaitDeleteTopMem() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureDeleteTopMem(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureDeleteTopMem(Obj_Delete_Service ser_contact) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseDeleteTopMem(Obj_Delete_Service obj_delete_service) {
        if (obj_delete_service.isStatus()) {
            // A successful delete reloads the list from page 1.
            initi_list();
            Toast.makeText(contInst, "رزومه با موفقیت حذف گردید", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(contInst, "حذف رزومه با خطا مواجه گردید", Toast.LENGTH_SHORT).show();
    }

    //Delete Video
    @Override
    public void showWaitDeleteVideo() {
        // The delete button is swapped for a spinner while the video delete runs.
        tv_delete.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitDeleteVideo() {
        tv_delete.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureDeleteVideo(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_delete.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailureDeleteVideo(Obj_Delete_Service ser_contact) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_delete.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void ResponseDeleteVideo(Obj_Delete_Service obj_delete_service) {
        if (obj_delete_service.isStatus()) {
            // Returns the panels to their start state. uriFile is cleared so that the next upload
            // tap opens the chooser.
            cl_upload.setVisibility(View.VISIBLE);
            ll_videoset.setVisibility(View.GONE);
            iv_add_video.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_video));
            uriFile = null;
            tv_upload.setText("انتخاب ویدئو");
            tv_warn_more_info.setText("چنانچه شما عضویت برتر را کسب کنید میتوانید یک ویدئو از خود منتشر کنید");
            Toast.makeText(contInst, "ویدئو با موفقیت حذف گردید", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(contInst, "حذف ویدئو با خطا مواجه گردید", Toast.LENGTH_SHORT).show();
    }





//==============================================================Start Upload=========================================================================
    @Override
    public void showWait_upload() {
        Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        // The flag is set here, and removeWait_upload and the failure callbacks clear it. Until
        // then add_video and rlSubmit refuse to start anything new.
        uploadingFile = true;
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    @Override
    public void removeWait_upload() {
        rlBgUpload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onFailure_upload(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File ser_upload_file) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void Upload_Message(Ser_Upload_File ser_upload_file) {
        if (ser_upload_file.isStatus()) {
            Toast.makeText(contInst, "فایل آپلود شد", Toast.LENGTH_SHORT).show();
            tv_upload.setText("آپلود ویدئو");
            // Reloading fetches the new file path, which switches the screen to the video panel.
            initi_list();
        } else
            Toast.makeText(contInst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_percent(int percent) {
        // Maps a 0–100 percent to the bar's 0–1 range; for example, 45 becomes 0.45f.
        pv_uploadImage.setProgress(percent / 100.0f);
        tv_progress_percentage.setText(percent + "%");
    }

    @Override
    public void onFinish() {
        // Forces the bar to full when the presenter reports the upload finished.
        pv_uploadImage.setProgress(1f);
    }
    //=============================================================End Upload==========================================================================
    @Override
    public void SetLogOut() {
        // Clears the stored session and restarts at the splash screen. NEW_TASK with CLEAR_TASK
        // drops the back stack, so Back cannot return to this screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
