/*
 * Hosts a lawyer's profile editor, where a bottom navigation bar switches a non-swipeable pager
 * between four fragments. Photos picked through EasyImage or taken with the camera are
 * size-checked and then passed to the first page's Frg_LawyerProfile.UploadImage. onCreate binds
 * the views and, after recreation, restores imageUri and the reattached Frg_LawyerProfile before
 * it builds the pager and sets the navigation listener. The camera flow takes several calls: an
 * intent_camera EventBus event creates a MediaStore entry and starts the capture,
 * onSaveInstanceState keeps that Uri, and onActivityResult either uploads the file or deletes the
 * unused entry.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Profile;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseModel.EventModel;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.NonSwipeableViewPager;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.ViewPager_Single;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact.Frg_LawyerContact;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information.Frg_LawyerProfile;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal.Frg_LawyerLegal;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule.Frg_LawyerSchedule;
import garvidor.company.lawyercard.R;

public class Act_LawyerProfile extends BaseActivitys {


    @BindView(R.id.nav_profile)
    BottomNavigationView nav_profile;
    @BindView(R.id.viewpager)
    NonSwipeableViewPager viewpager;
    /**
     * MediaStore Uri that the camera writes into. It is set when a capture starts, read in
     * onActivityResult, and saved in the instance state so it survives recreation while the camera
     * app is in front.
     */
    private Uri imageUri;
    /**
     * Request code that matches the camera intent started in onMessageEvent to its result in
     * onActivityResult.
     */
    private final static int PICTURE_RESULT = 1223;
    private Context contInst;
    /**
     * The fragments are created eagerly. After recreation this one is replaced by the instance the
     * FragmentManager restored, so uploads go to the attached fragment.
     */
    private Frg_LawyerProfile frg_lawyerProfile = new Frg_LawyerProfile();
    private Frg_LawyerLegal frg_lawyerLegal = new Frg_LawyerLegal();
    private Frg_LawyerContact frg_lawyerContact = new Frg_LawyerContact();
    private Frg_LawyerSchedule frg_lawyerSchedule = new Frg_LawyerSchedule();
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_profile);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(Act_LawyerProfile.this);
        // A null tint list makes the navigation icons keep their own colours instead of a uniform
        // tint.
        nav_profile.setItemIconTintList(null);
        // The listener is not installed until InitView, so this selection does not move the pager;
        // initiFragments opens page 0 itself.
        nav_profile.setSelectedItemId(R.id.item_profile);
        changeFontInViewGroup(nav_profile, "fonts/iransans.ttf");

        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            // Only Frg_LawyerProfile is recovered; the other three pages keep the new instances
            // created when the fields were initialised.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof Frg_LawyerProfile) {
                    frg_lawyerProfile = (Frg_LawyerProfile) fragment;
                }
            }
        }

        initiFragments();
        InitView();
    }

    public void InitView() {
        nav_profile.setOnNavigationItemSelectedListener(
                item -> {
                    // Item ids map to pager indices 0 to 3, in the same order the fragments are
                    // added in initiFragments. Any other id leaves the page unchanged, but the
                    // method still returns true.
                    switch (item.getItemId()) {
                        case R.id.item_profile:
                            viewpager.setCurrentItem(0);
                            break;

                        case R.id.item_legal:
                            viewpager.setCurrentItem(1);
                            break;

                        case R.id.item_socials:
                            viewpager.setCurrentItem(2);
                            break;

                        case R.id.item_clocks:
                            viewpager.setCurrentItem(3);
                            break;
                    }
                    return true;
                }
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pending camera target so that onActivityResult can still find the file if the
        // activity was recreated during the capture.
        outState.putParcelable("imageUri", imageUri);
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to EasyImage first. The PICTURE_RESULT branch below then separately
        // handles the camera intent this activity started itself.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
                Toast.makeText(contInst, R.string.pick_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {

                // File length in bytes divided by 1000, using integer division, gives kilobytes to
                // compare with the stored limit. For example, 2,500,000 bytes gives 2500, which is
                // uploaded only if the limit is above 2500. A file exactly at the limit is
                // rejected.
                if ((imageFile.length() / 1000) < sharedPreference.get_max_size_upload()) {

                    frg_lawyerProfile.UploadImage(imageFile);
                } else {
                    Toast.makeText(contInst, R.string.max_size_error, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // Only a cancelled camera capture can leave a photo file behind, so only that
                // source is cleaned up.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(Act_LawyerProfile.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });


        if (requestCode == PICTURE_RESULT && resultCode == RESULT_OK) {
            // FileUtils resolves the content Uri that the camera wrote into to a File, so its size
            // can be checked.
            File file = FileUtils.getFile(contInst, imageUri);


            if ((file.length() / 1000) < sharedPreference.get_max_size_upload()) {

                frg_lawyerProfile.UploadImage(file);
            } else {
                Toast.makeText(contInst, R.string.max_size_error, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICTURE_RESULT && imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
            imageUri = null;
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        // Events arrive on the main thread. Only an EventModel of type intent_camera does
        // anything; every other object is ignored.
        if (object instanceof EventModel) {

            if (((EventModel) object).getType() == EventModel.TYPE_MODEL.intent_camera) {
                // A MediaStore entry is inserted first so that the camera gets a content Uri to
                // write the full image to through EXTRA_OUTPUT.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "MyPicture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
                imageUri = getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values);
                Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intentPicture, PICTURE_RESULT);

            }
        }
    }


    /**
     * Resets the four per-page preference flags to false each time the pager is built, then adds
     * the fragments in page order 0 to 3.
     */
    public void initiFragments() {
        ViewPager_Single adapter = new ViewPager_Single(getSupportFragmentManager());
        sharedPreference.set_FrgLawyerInformation(false);
        sharedPreference.set_FrgLawyerLegal(false);
        sharedPreference.set_FrgLawyerContact(false);
        sharedPreference.set_FrgLawyerSchedule(false);
        adapter.addFragments(frg_lawyerProfile);
        adapter.addFragments(frg_lawyerLegal);
        adapter.addFragments(frg_lawyerContact);
        adapter.addFragments(frg_lawyerSchedule);
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page retained, so switching tabs does not
        // destroy their views.
        viewpager.setOffscreenPageLimit(3);
        // Passing false jumps to the first page without a scroll animation.
        viewpager.setCurrentItem(0, false);
    }


    /**
     * Walks the view tree depth-first and applies the font to every TextView, descending into
     * nested ViewGroups. Other views are skipped. It is applied to the navigation bar so its item
     * labels use the font.
     */
    private void changeFontInViewGroup(ViewGroup viewGroup, String fontName) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            Class<TextView> textViewClass = TextView.class;
            View view = viewGroup.getChildAt(i);

            if (textViewClass.isAssignableFrom(view.getClass())) {
                TextView assignedView = (TextView) view;
                CalligraphyUtils.applyFontToTextView(assignedView.getContext(), assignedView, fontName);
            } else if (ViewGroup.class.isAssignableFrom(view.getClass())) {
                changeFontInViewGroup((ViewGroup) viewGroup.getChildAt(i), fontName);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets Calligraphy intercept layout inflation and
        // apply fonts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
