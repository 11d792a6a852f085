package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import garvidor.company.lawyercard.Component.DeviceUtils;
import garvidor.company.lawyercard.R;

/**
 * Spinner adapter over R.array.CountryCodes, whose entries read "dialling code,ISO country", for
 * example "98,IR". A row shows "IR +98".
 */
public class CountriesListAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] values;

    public CountriesListAdapter(@NonNull Context context, String[] values) {
        super(context, R.layout.spinner_country_codes, values);
        this.context = context;
        this.values = values;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(getCountryIso(position) + " +" + getCountryCode(position));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setText(getCountryIso(position) + " +" + getCountryCode(position));
        return textView;
    }

    /**
     * The dialling code of the entry, e.g. "98" for "98,IR".
     */
    public String getCountryCode(int position) {
        return values[position].split(",")[0];
    }

    private String getCountryIso(int position) {
        return values[position].split(",")[1];
    }

    /**
     * Index of the entry whose ISO country matches the device's country, or -1 if none does.
     */
    public int getPositionForDeviceCountry() {
        String countryIso = DeviceUtils.getDeviceCountryCode(context);
        for (int i = 0; i < values.length; i++) {
            if (getCountryIso(i).equalsIgnoreCase(countryIso)) {
                return i;
            }
        }
        return -1;
    }
}
