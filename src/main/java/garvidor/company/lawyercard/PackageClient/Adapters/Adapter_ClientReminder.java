/*
 * Shows appointment records as reminder rows with edit and delete icons. The owner passes a
 * context and a screen size, then calls setData before the list is shown and setListener before
 * any delete is confirmed; setData does not notify the RecyclerView. Each bind fills the row from
 * the record at its position, sizes the icons and wires edit to start Dialog_AddAdviceClient with
 * the record's uuid. Delete goes through a confirmation Dialog_Custom, and the listener is told
 * only on OK, together with the row's icon and spinner.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient.Dialog_AddAdviceClient;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Lawyer_Dates;
import garvidor.company.lawyercard.R;

/**
 * Lists the client's reminders. Edit opens Dialog_AddAdviceClient in edit mode (type 1) for the
 * row; delete asks first and then hands the row to the listener.
 */
public class Adapter_ClientReminder extends RecyclerView.Adapter<Adapter_ClientReminder.ViewHolder> {

    private Context continst;
    private List<Obj_Data_Lawyer_Dates> listinfo;
    private OnclickListener listener;
    /**
     * Holds the dialog that is currently shown so its OK and cancel handlers can dismiss it; each
     * delete tap replaces it with a new dialog.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Used only for icon sizing in onBindViewHolder.
     */
    private int sizeScreen;

    public Adapter_ClientReminder(Context context, int sizeScreen) {
        this.continst = context;
        this.sizeScreen = sizeScreen;
    }

    public List<Obj_Data_Lawyer_Dates> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Data_Lawyer_Dates> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_client_reminder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The edit and delete icons are squares one twelfth of the screen size, e.g. 1080 gives 90.
        ViewGroup.LayoutParams params = holder.iv_delete.getLayoutParams();
        params.width = sizeScreen / 12;
        params.height = sizeScreen / 12;
        holder.iv_delete.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = holder.iv_edit.getLayoutParams();
        params2.width = sizeScreen / 12;
        params2.height = sizeScreen / 12;
        holder.iv_edit.setLayoutParams(params2);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Name and family are joined with one space; a null part would appear as the text null.
        holder.tv_name.setText(listinfo.get(position).getName() + " " + listinfo.get(position).getFamily());
        holder.tv_mobile.setText(listinfo.get(position).getMobile());
        holder.tv_date.setText(listinfo.get(position).getDate() + " , " + listinfo.get(position).getTime());

        // A recycled row may still show the spinner of an earlier delete.
        holder.iv_delete.setVisibility(View.VISIBLE);
        holder.pb_delete.setVisibility(View.INVISIBLE);

        holder.iv_edit.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_AddAdviceClient.class);
            intent.putExtra("type", 1);
            // The uuid is read when the icon is tapped, from the record then at the position
            // captured at bind time, not when the row is bound.
            intent.putExtra("appointment_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

        holder.iv_delete.setOnClickListener(v -> showdialogDelete(position, holder.iv_delete, holder.pb_delete));
    }

    /**
     * Builds a new dialog on every tap. The first lambda is the OK handler and the second the
     * cancel handler.
     */
    private void showdialogDelete(int position, ImageView iv_delete, AVLoadingIndicatorView pb_delete) {
        Dialog_CustomeInst = new Dialog_Custom(continst, okView -> {
            Dialog_CustomeInst.dismiss();
            // The dialog is dismissed before the listener runs. The listener gets the position and
            // the whole list rather than the single record.
            listener.OnclickDelete(position, listinfo, iv_delete, pb_delete);
        }, cancelView -> {
            Dialog_CustomeInst.dismiss();
        });
        // Title, message and button labels are fixed Persian text asking the user to confirm
        // deleting the reminder.
        Dialog_CustomeInst.setTitle("حذف یادآور");
        Dialog_CustomeInst.setMessag("آیا از حذف یادآور مطمئن هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        // Requires setData first, since the count is the list's size.
        return listinfo.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_mobile)
        TextView tv_mobile;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.pb_delete)
        AVLoadingIndicatorView pb_delete;

        /**
         * ButterKnife.bind fills the annotated fields through
         * Adapter_ClientReminder$ViewHolder_ViewBinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the row's delete icon and spinner so the screen can toggle them while the request runs.
     */
    public interface OnclickListener {
        void OnclickDelete(int position, List<Obj_Data_Lawyer_Dates> listinfo, ImageView iv_delete, AVLoadingIndicatorView pb_delete);
    }
}
