/*
 * Lets the user choose legal specialties. A specialties_id of 0, which is also the default when
 * the extra is absent, loads the top-level list into a flat adapter with submit hidden. Any other
 * id loads that item's children as a tree up to three levels deep, with submit shown. Presenter
 * callbacks switch between the loading, content, retry and no-network panels. Submitting writes
 * the parent id, the checked ids and the titles to preferences as JSON strings and closes the
 * screen. onResume also closes the screen whenever a stored selection is flagged, so an earlier
 * instance closes when the user returns to it.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.RecyclerTreeView.TreeNode;
import garvidor.company.lawyercard.Component.RecyclerTreeView.TreeViewAdapter;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_SpecialtiesParent;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Select_Specialties;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_SelectSpecialties extends BaseActivitys implements SelectSpecialtiesView, UnauthorizedView {

    /**
     * Holds the most recently created instance until it is destroyed, which getInstance returns.
     */
    private static Act_SelectSpecialties act_selectSpecialties;
    /**
     * Specialties list view. It receives the flat adapter in onResponse or a tree adapter in
     * onResponseChild, depending on which response arrives.
     */
    @BindView(R.id.rv_specialties)
    RecyclerView rv_dates;

    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.iv_submit)
    ImageView iv_submit;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    /**
     * Backing list shared with the flat adapter through setData. InitList clears it before each
     * request, so reloads do not duplicate items.
     */
    private List<Obj_Data_Specialties> obj_data_specialtiesLists;
    private Context continst;
    private Adapter_Specialties adapter_specialties;
    private Adapter_SpecialtiesParent adapter_specialtiesParent;
    private TreeNode<Obj_Data_Specialties> treeNode;

    private Obj_Data_Specialties specialties;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private SelectSpecialtiesPresenter selectSpecialtiesPresenter;
    private ClsSharedPreference sharedPreference;
    private boolean mHaveMoreDataToLoad;
    private int current_paging;
    private LinearLayoutManager mLayoutManager;
    /**
     * Parent specialty id taken from the launching intent. A value of 0 selects top-level mode.
     */
    private int speciality_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_specialties);
        ((Global) getApplication()).getApplicationComponent().inject_select_specialties(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(Act_SelectSpecialties.this);
        // The activity is passed twice; it implements both SelectSpecialtiesView and
        // UnauthorizedView.
        selectSpecialtiesPresenter = new SelectSpecialtiesPresenter(retrofitApiInterface, this, this);
        speciality_id = getIntent().getIntExtra("specialties_id", 0);
        act_selectSpecialties = this;
        // CreateAdapter must run first, because InitList clears the list that CreateAdapter
        // creates.
        CreateAdapter();
        InitList();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.iv_submit)
    public void iv_submit() {

        // Builds a parent plus children object from whichever adapter has checked ids, preferring
        // the flat one. For example, with ids 12 and 14 checked, children becomes [12,14], and the
        // titles go into a separate array string. If neither adapter has a selection, nothing is
        // stored and the screen stays open.
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();


        jsonObject.addProperty("parent", sharedPreference.get_specialties_parent_id());
        if (adapter_specialties.getSpecialties_id().size() > 0) {
            for (int i = 0; i < adapter_specialties.getSpecialties_id().size(); i++) {
                jsonArray.add(adapter_specialties.getSpecialties_id().get(i));
            }
            jsonObject.add("children", jsonArray);
            JsonArray jsonArray1 = new JsonArray();
            for (int i = 0; i < adapter_specialties.getSpecialties_title().size(); i++) {
                jsonArray1.add(adapter_specialties.getSpecialties_title().get(i));
            }

            // The true flag is what onResume checks, so this instance and any earlier ones close
            // after a single submit.
            sharedPreference.set_specialties(true, jsonArray1.toString(), jsonObject.toString());
            finish();
        } else if (adapter_specialtiesParent.getSpecialties_id().size() > 0) {
            for (int i = 0; i < adapter_specialtiesParent.getSpecialties_id().size(); i++) {
                jsonArray.add(adapter_specialtiesParent.getSpecialties_id().get(i));
            }
            jsonObject.add("children", jsonArray);
            JsonArray jsonArray1 = new JsonArray();
            for (int i = 0; i < adapter_specialtiesParent.getSpecialties_title().size(); i++) {
                jsonArray1.add(adapter_specialtiesParent.getSpecialties_title().get(i));
            }
            sharedPreference.set_specialties(true, jsonArray1.toString(), jsonObject.toString());
            finish();
        }


    }


    public void CreateAdapter() {
        adapter_specialties = new Adapter_Specialties(continst, Global.getSizeScreen(continst));
        adapter_specialtiesParent = new Adapter_SpecialtiesParent(continst);
        obj_data_specialtiesLists = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        // The layout manager is set here, but the adapter is attached only when a response
        // arrives.
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);


    }

    /**
     * Both the retry text and the no-items text restart the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvNotItem})
    public void tvAll_tryconnection(View view) {
        InitList();
    }


    public void InitList() {

        // Without a connection, only the no-network panel is shown and no request is made.
        if (Global.NetworkConnection()) {
            if (!obj_data_specialtiesLists.isEmpty()) {
                obj_data_specialtiesLists.clear();
            }
            // Only the children screen shows submit; the top-level list is used only for browsing.
            if (speciality_id == 0) {
                selectSpecialtiesPresenter.Get_list_Specialties(sharedPreference.get_api_token(), sharedPreference.get_uuid());
                iv_submit.setVisibility(View.GONE);
            } else {
                selectSpecialtiesPresenter.Get_list_Specialties_child(sharedPreference.get_api_token(), sharedPreference.get_uuid(), speciality_id);
                iv_submit.setVisibility(View.VISIBLE);
            }


        } else {

            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    public static Act_SelectSpecialties getInstance() {
        return act_selectSpecialties;
    }


    @Override
    public void showWait() {
        // Hides the content and every error panel while a request is running; removeWait shows the
        // content again.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The message argument is ignored. A generic toast is shown and the retry panel appears.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(List<Obj_Data_Specialties> obj_data_specialties) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResponse(List<Obj_Data_Specialties> obj_data_specialties) {
        // Appends rather than replaces, which is why InitList clears the list first. The adapter
        // is reattached after every response.
        obj_data_specialtiesLists.addAll(obj_data_specialties);
        adapter_specialties.setData(obj_data_specialtiesLists);
        rv_dates.setAdapter(adapter_specialties);
    }


    @Override
    public void onServerFailureChild(Ser_Select_Specialties ser_select_specialties) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseChild(Ser_Select_Specialties ser_select_specialties) {


        // The same items are also appended to the flat list, although the tree below is built from
        // the response directly.
        obj_data_specialtiesLists.addAll(ser_select_specialties.getData());


        // Copies each response item into a new Obj_Data_Specialties wrapped in a TreeNode, and the
        // nested loops build roots, children and grandchildren. For example, one root with two
        // children, one of which has three children, gives one root node, two second-level nodes
        // and three third-level nodes. Deeper levels get no nodes but stay reachable through
        // setChildren.
        List<TreeNode> treeNodeList = new ArrayList<>();
        for (int i = 0; i < ser_select_specialties.getData().size(); i++) {
            specialties = new Obj_Data_Specialties();
            specialties.setId(ser_select_specialties.getData().get(i).getId());
            specialties.setTitle(ser_select_specialties.getData().get(i).getTitle());
            specialties.setChildren(ser_select_specialties.getData().get(i).getChildren());

            treeNode = new TreeNode<>(specialties);

            treeNodeList.add(treeNode);
            if (ser_select_specialties.getData().get(i).getChildren().size() > 0) {
                for (int j = 0; j < ser_select_specialties.getData().get(i).getChildren().size(); j++) {
                    specialties = new Obj_Data_Specialties();
                    specialties.setChildren(ser_select_specialties.getData().get(i).getChildren().get(j).getChildren());
                    specialties.setTitle(ser_select_specialties.getData().get(i).getChildren().get(j).getTitle());
                    specialties.setId(ser_select_specialties.getData().get(i).getChildren().get(j).getId());

                    TreeNode treeNode1 = new TreeNode<>(specialties);

                    treeNode.addChild(treeNode1);
                    if (ser_select_specialties.getData().get(i).getChildren().get(j).getChildren().size() > 0) {
                        for (int k = 0; k < ser_select_specialties.getData().get(i).getChildren().get(j).getChildren().size(); k++) {
                            specialties = new Obj_Data_Specialties();
                            specialties.setChildren(ser_select_specialties.getData().get(i).getChildren().get(j).getChildren().get(k).getChildren());
                            specialties.setTitle(ser_select_specialties.getData().get(i).getChildren().get(j).getChildren().get(k).getTitle());
                            specialties.setId(ser_select_specialties.getData().get(i).getChildren().get(j).getChildren().get(k).getId());
                            TreeNode treeNode2 = new TreeNode<>(specialties);

                            treeNode1.addChild(treeNode2);

                        }
                    }


                }
            }


        }


        // The same Adapter_SpecialtiesParent instance fills both entries of the binder list.
        TreeViewAdapter treeViewAdapter = new TreeViewAdapter(
                treeNodeList, Arrays.asList(adapter_specialtiesParent, adapter_specialtiesParent));
        rv_dates.setAdapter(treeViewAdapter);
        List<TreeNode> allNodes = new ArrayList<>();
        treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {


                // Clicks on non-leaf nodes go to onToggle, which has an empty body; clicks on
                // leaves do nothing here.
                if (!node.isLeaf()) {
                    onToggle(node.isExpand(), holder);

                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored selection means the user already submitted, possibly from another instance of
        // this screen, so this one closes.
        if (sharedPreference.get_specialties_selected()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still points to this instance, so a newer
        // instance created before this one is destroyed stays reachable through getInstance.
        if (act_selectSpecialties == this) {
            act_selectSpecialties = null;
        }
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        // On an unauthorized response, clears the stored session, restarts at the splash screen
        // with the given intent flags, and closes this screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(268468228);
        startActivity(intent);
        finish();
    }
}
