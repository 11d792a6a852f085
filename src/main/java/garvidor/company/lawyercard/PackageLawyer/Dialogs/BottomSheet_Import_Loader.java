package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.company.lawyercard.BaseModel.EventModel;
import garvidor.company.lawyercard.R;

/**
 * Bottom sheet that asks where a picture comes from. The choice is posted on the default EventBus
 * as an EventModel: the screen that showed the sheet starts the camera itself on intent_camera.
 * The gallery is opened here through EasyImage, so its result reaches the hosting activity's
 * onActivityResult, where every host hands it to EasyImage.handleActivityResult.
 */
public class BottomSheet_Import_Loader extends BottomSheetDialogFragment {

    @OnClick(R.id.ll_camera)
    public void Camera() {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.intent_camera));
        dismiss();
    }

    @OnClick(R.id.ll_gallery)
    public void Gallery() {
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.intent_gallery));
        EasyImage.openGallery(getActivity(), 0);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_import_loader, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
