/*
 * Binds Obj_Data_Lawyer_Dates advice appointments to rows from item_lawyer_advice. The list comes
 * from setData and the delete handler from setListener; the list is read on each bind and tap, and
 * the handler when a delete is confirmed. The edit icon starts Dialog_AddAdvice with the type and
 * uuid extras. The delete icon opens a Dialog_Custom confirmation, and its OK button passes the
 * position, the whole list and that row's icon and progress view to the listener. The adapter
 * itself never removes an element or notifies RecyclerView.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice.Dialog_AddAdvice;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Lawyer_Dates;
import garvidor.company.lawyercard.R;

/**
 * Lists advice appointments: client, mobile, title, date and time. Edit opens Dialog_AddAdvice in
 * edit mode; delete asks first and then hands the row to the listener.
 */
public class Adapter_LawyerAdvice extends RecyclerView.Adapter<Adapter_LawyerAdvice.ViewHolder> {

    /**
     * Inflates rows, starts the edit screen and hosts the confirmation dialog.
     */
    private FragmentActivity continst;
    private List<Obj_Data_Lawyer_Dates> listinfo;
    private int sizeScreen;
    /**
     * Null until setListener runs, and a confirmed delete calls it directly.
     */
    private OnclickListener listener;
    /**
     * Kept in a field because the button lambdas given to the dialog's own constructor need to
     * reach that dialog to dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;

    public interface OnclickListener {
        /**
         * The position comes together with the adapter's list and the row's delete icon and
         * loading indicator, so the handler can work on the data and on that row's views.
         */
        void OnclickDelete(int position, List<Obj_Data_Lawyer_Dates> obj_data_lawyer_dates, ImageView iv_delete, AVLoadingIndicatorView pb_delete);
    }

    public Adapter_LawyerAdvice(FragmentActivity continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
    }

    public List<Obj_Data_Lawyer_Dates> getData() {
        return listinfo;
    }

    /**
     * Keeps the list itself and does not notify. Call before the adapter is attached.
     */
    public void setData(List<Obj_Data_Lawyer_Dates> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_lawyer_advice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The edit and delete icons are square, a twelfth of the screen width.
        setSize(holder.iv_edit);
        setSize(holder.iv_delete);

        Obj_Data_Lawyer_Dates item = listinfo.get(position);
        // Name and family are joined by one space; concatenation turns a null part into the text
        // null.
        holder.tv_name.setText(item.getName() + " " + item.getFamily());
        holder.tv_mobile.setText(item.getMobile());
        holder.tv_title.setText(item.getTitle());
        holder.tv_date.setText(item.getDate());
        holder.tv_time.setText(item.getTime());

        holder.iv_edit.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_AddAdvice.class);
            // Type 1 and the appointment uuid travel as extras; the uuid is read at tap time using
            // the position this row was bound with.
            intent.putExtra("type", 1);
            intent.putExtra("appointment_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

        // The holder is passed along so the confirmed delete can hand over this row's own icon and
        // progress view.
        holder.iv_delete.setOnClickListener(v -> showdialog_delete(holder, position));
    }

    private void setSize(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Integer division: a width of 1080 gives 90-pixel squares, and a width of 1000 gives 83.
        params.width = sizeScreen / 12;
        params.height = sizeScreen / 12;
        // Setting the params back makes the icon lay out again at the new size.
        imageView.setLayoutParams(params);
    }

    /**
     * OK closes the dialog and hands the row to the listener; cancel only closes it.
     */
    private void showdialog_delete(ViewHolder holder, int position) {
        // The OK handler comes first and the cancel handler second. OK dismisses the dialog before
        // calling the listener, so the dialog is already closing when the delete work starts.
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            listener.OnclickDelete(position, listinfo, holder.iv_delete, holder.pb_delete);
        }, v -> Dialog_CustomeInst.dismiss());
        // The title and message ask whether to delete this advice; OK reads yes and cancel reads
        // no.
        Dialog_CustomeInst.setTitle("حذف مشاوره");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف این مشاوره هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_mobile)
        TextView tv_mobile;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.iv_edit)
        ImageView iv_edit;

        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        @BindView(R.id.pb_delete)
        AVLoadingIndicatorView pb_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife runs the matching ViewHolder binding here, so every field, pb_delete
            // included, is set before the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
