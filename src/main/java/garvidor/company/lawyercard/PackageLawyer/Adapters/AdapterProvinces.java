/*
 * Adapts a list of provinces for a spinner, writing each province's name into the TextView that
 * ArrayAdapter inflates or recycles, for both the closed view and the dropdown rows.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;

/**
 * Spinner adapter over provinces. The row layout passed in has a single TextView as its root,
 * which shows the province name.
 */
public class AdapterProvinces extends ArrayAdapter<Ser_Provinces> {

    private List<Ser_Provinces> listinfo;

    public AdapterProvinces(@NonNull Context context, int resource, @NonNull List<Ser_Provinces> listinfo) {
        super(context, resource, listinfo);
        // Same list the superclass holds, so positions here match the ones ArrayAdapter counts.
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super inflates or reuses the row and fills it from toString(), and the name then
        // replaces that text. The cast fails if the row's root is not a TextView.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(listinfo.get(position).getName());
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Works like getView, but for the rows of the open dropdown.
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setText(listinfo.get(position).getName());
        return textView;
    }
}
