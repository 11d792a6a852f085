package garvidor.company.lawyercard.Component;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number helpers for money labels and time strings.
 */
public class Number_Formater_Aln {

    /**
     * Groups the digits of an amount by thousands, e.g. "1250000" becomes "1,250,000". A text that
     * is not a number comes back as it is (null as "").
     */
    public String GetMoneyFormat(String number) {
        if (number == null) {
            return "";
        }
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(Locale.US));
            return decimalFormat.format(new BigDecimal(ChangeArabicNumber(number.trim())));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * Replaces Persian and Arabic-Indic digits with Latin ones, e.g. "۱۰:۳۰" becomes "10:30", so a
     * time formatted under a Persian locale compares with one typed as "HH:mm".
     */
    public String ChangeArabicNumber(String number) {
        if (number == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
