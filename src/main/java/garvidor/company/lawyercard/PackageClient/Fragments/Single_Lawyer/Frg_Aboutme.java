/*
 * Shows a lawyer's profile section: an expandable rich-text description, three lists (jobs,
 * suggested services and the resumes of a top-member entry) and an optional video thumbnail that
 * opens a player. The host must call set_value before the view is created, because onCreateView
 * and createAdapter read those fields straight away. onCreateView binds views, configures the
 * expand toggle, fills and hides sections by their content, sizes the thumbnail and, for role 0,
 * hides or shows the host activity's test_advice control as the page scrolls.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_jobs_and_service;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Job_and_service;
import garvidor.company.lawyercard.PackageClient.Models.Obj_My_TopMember;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.R;

public class Frg_Aboutme extends Fragment {


    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rttext)
    RichText rttext;
    @BindView(R.id.tvexpandview)
    TextView tvbutton_toggle;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.tv_topmember)
    TextView tv_topmember;
    @BindView(R.id.ll_topmember)
    LinearLayout ll_topmember;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.tv_mywork)
    TextView tv_mywork;
    @BindView(R.id.ll_mywork)
    LinearLayout ll_mywork;
    @BindView(R.id.llbutton_toggle)
    LinearLayout button_toggle;
    @BindView(R.id.rl_work)
    RecyclerView rl_jobs;
    @BindView(R.id.rl_service)
    RecyclerView rl_service;
    @BindView(R.id.rl_topmember)
    RecyclerView rl_topmember;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.cl_video)
    ConstraintLayout cl_video;
    @BindView(R.id.nsv_main)
    NestedScrollView nsv_main;

    private Animation animation_scale_out, animation_scale_in;
    private LinearLayoutManager mLayoutManager;
    private Adapter_jobs_and_service adapter_jobs, adapter_topmember, adapter_service;
    String description;
    private FragmentActivity continst;
    private View view;
    List<Obj_Job_and_service> jobs, obj_suggestedServices;
    Obj_My_TopMember obj_topmember;
    /**
     * Number of laid-out description lines, filled after the first layout pass and used to decide
     * whether the toggle is shown.
     */
    private int lineCount = 0;


    public Frg_Aboutme() {
    }

    /**
     * Every value must be present: the Bundles need parcelable lists under the keys jobs and
     * service, and obj_myTopMember must be non-null, since createAdapter calls size() and
     * getFile() on them without null checks. The empty objects created first are replaced by the
     * passed values.
     */
    public void set_value(String desc, Bundle jobs, Bundle suggestedServices, Obj_My_TopMember obj_myTopMember) {
        this.jobs = new ArrayList<>();
        this.obj_suggestedServices = new ArrayList<>();
        this.obj_topmember = new Obj_My_TopMember();
        this.description = desc;
        this.jobs = jobs.getParcelableArrayList("jobs");
        this.obj_suggestedServices = suggestedServices.getParcelableArrayList("service");
        this.obj_topmember = obj_myTopMember;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_aboutme, container, false);
        // Binding must happen before initExpandView and every view access below, since the fields
        // are null until then.
        ButterKnife.bind(this, view);
        continst = getActivity();
        initExpandView();

        // A null description is passed as an empty string, so the section hides.
        rttext.setRichText(description == null ? "" : description);

        // An empty description hides the whole block, toggle included, and no line count is taken.
        if (rttext.getText().toString().isEmpty()) {
            ll_desc.setVisibility(View.GONE);
        } else {

            // getLayout() is null until the view has been measured and laid out, so the count is
            // read in a posted Runnable that runs after the layout pass.
            rttext.post(new Runnable() {
                @Override
                public void run() {
                    lineCount = rttext.getLayout().getLineCount();

                    // Between 1 and 4 lines the text fits and the toggle is hidden; for example 3
                    // lines hides it, while 5 or more lines, or a count of 0, shows it.
                    if (lineCount < 5 && lineCount > 0) {
                        button_toggle.setVisibility(View.GONE);
                    } else {
                        button_toggle.setVisibility(View.VISIBLE);
                    }
                }
            });
        }


        // Loaded once here and reused by the scroll listener for hiding (move_down) and showing
        // (move_top) test_advice.
        animation_scale_out = AnimationUtils
                .loadAnimation(getActivity(),
                        R.anim.move_down);

        animation_scale_in = AnimationUtils
                .loadAnimation(getActivity(),
                        R.anim.move_top);
        sharedPreference = new ClsSharedPreference(continst);

        createAdapter();
        setSize();

        // The thumbnail is loaded only when the top-member file has a path, with a placeholder
        // shown until the image arrives; createAdapter has already hidden cl_video otherwise.
        if (obj_topmember.getFile().getPath() != null) {
            String v_path = "http://media-host.example/" + obj_topmember.getFile().getPath();
            Glide.with(continst).load(v_path)
                    .placeholder(R.drawable.ic_placholder)
                    .into(iv_video);
        }

        // Only role 0 gets the scroll behaviour; the listener casts the host to Act_Single_lawyer,
        // so the fragment must live in that activity.
        if (sharedPreference.getRole() == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                nsv_main.setOnScrollChangeListener(
                        (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                            // A 10-pixel dead zone ignores small jitters: scrolling from 100 to
                            // 120 passes 120 > 110 and hides test_advice, while 100 to 105 does
                            // nothing. isEnabled doubles as a shown/hidden flag, so each animation
                            // starts once per change of direction.
                            if (scrollY > oldScrollY + 10) {
                                if (((Act_Single_lawyer) getActivity()).test_advice.isEnabled()) {
                                    ((Act_Single_lawyer) getActivity()).test_advice.setVisibility(View.GONE);
                                    ((Act_Single_lawyer) getActivity()).test_advice.setEnabled(false);
                                    ((Act_Single_lawyer) getActivity()).test_advice.startAnimation(animation_scale_out);
                                }
                            }
                            if (scrollY < oldScrollY - 10) {
                                if (!((Act_Single_lawyer) getActivity()).test_advice.isEnabled()) {
                                    ((Act_Single_lawyer) getActivity()).test_advice.setEnabled(true);
                                    ((Act_Single_lawyer) getActivity()).test_advice.setVisibility(View.VISIBLE);
                                    ((Act_Single_lawyer) getActivity()).test_advice.startAnimation(animation_scale_in);
                                }
                            }
                        });
        }


        return view;
    }

    @OnClick(R.id.iv_video)
    public void iv_video() {
        // Builds the same URL used for the thumbnail and passes it to Act_VideoPlayer as
        // file_name, with type set to 1.
        String v_path = "http://media-host.example/" + obj_topmember.getFile().getPath();
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        intent.putExtra("file_name", v_path);
        intent.putExtra("type", 1);
        continst.startActivity(intent);
    }

    /**
     * Gives each of the three RecyclerViews its own adapter and its own LinearLayoutManager, since
     * a layout manager can be attached to only one RecyclerView; mLayoutManager is reassigned for
     * that reason. Nested scrolling is off so the lists scroll with nsv_main rather than on their
     * own.
     */
    public void createAdapter() {
        adapter_jobs = new Adapter_jobs_and_service(continst);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rl_jobs.setHasFixedSize(true);
        rl_jobs.setNestedScrollingEnabled(false);
        rl_jobs.setLayoutManager(mLayoutManager);
        adapter_jobs.setData(jobs);
        rl_jobs.setAdapter(adapter_jobs);

        adapter_service = new Adapter_jobs_and_service(continst);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rl_service.setHasFixedSize(true);
        rl_service.setNestedScrollingEnabled(false);
        rl_service.setLayoutManager(mLayoutManager);
        adapter_service.setData(obj_suggestedServices);
        rl_service.setAdapter(adapter_service);

        adapter_topmember = new Adapter_jobs_and_service(continst);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rl_topmember.setHasFixedSize(true);
        rl_topmember.setNestedScrollingEnabled(false);
        rl_topmember.setLayoutManager(mLayoutManager);
        adapter_topmember.setData(obj_topmember.getResumes());
        rl_topmember.setAdapter(adapter_topmember);

        // Sections with empty lists are hidden; with no path, cl_video is hidden as well, even if
        // the top-member section still shows resumes.
        if (jobs.size() == 0) {
            ll_mywork.setVisibility(View.GONE);
        }
        if (obj_suggestedServices.size() == 0) {
            ll_service.setVisibility(View.GONE);
        }
        if (obj_topmember.getResumes().size() == 0) {
            ll_topmember.setVisibility(View.GONE);
        }
        if (obj_topmember.getFile().getPath() == null && obj_topmember.getResumes().size() == 0) {
            ll_topmember.setVisibility(View.GONE);
        }
        if (obj_topmember.getFile().getPath() == null) {
            cl_video.setVisibility(View.GONE);
        }

    }

    /**
     * The thumbnail height becomes a quarter of Global.getSizeScreen by integer division: a value
     * of 1920 gives 480, and 1921 gives 480 too.
     */
    public void setSize() {
        ViewGroup.LayoutParams layoutParams = iv_video.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        iv_video.setLayoutParams(layoutParams);
    }

    public void initExpandView() {
        rttext.setAnimationDuration(1000L);
        rttext.setInterpolator(new OvershootInterpolator());
        rttext.setExpandInterpolator(new OvershootInterpolator());
        rttext.setCollapseInterpolator(new OvershootInterpolator());

        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                rttext.toggle();
                tvbutton_toggle.setText(rttext.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            }
        });

        // Flips between expanded and collapsed from the current state, swapping label and end icon
        // to match: collapsed shows loadmoretext with ic_more, expanded shows cloaseloadmoretext
        // with ic_arrow_up.
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (rttext.isExpanded()) {
                    rttext.collapse();
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);

                } else {
                    rttext.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                }
            }
        });


        rttext.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onExpand(final RichText view) {
                Log.d("Text Aln", "ExpandableTextView expanded");
            }

            @Override
            public void onCollapse(final RichText view) {
                Log.d("Text Aln", "ExpandableTextView collapsed");
            }
        });
    }


}
