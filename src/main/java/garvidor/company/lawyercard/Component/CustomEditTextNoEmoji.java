/*
 * An AppCompat edit field that rejects any typed or pasted chunk holding emoji-like characters and
 * resizes its text from a stored font-size label. Each of the three constructors runs the same
 * steps after super: it reads the label through ClsSharedPreference, installs the filter with
 * init(), then adjusts the inflated pixel size. The filter and the size change are independent,
 * and neither reads the other's state.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditTextNoEmoji extends AppCompatEditText {


    private ClsSharedPreference sharedPreference;
    /**
     * Label read from preferences and matched against "Medium", "Large" and "Small". A String
     * switch uses equals, so any other value matches no case and leaves the size as inflated.
     */
    private String FontSize;


    public CustomEditTextNoEmoji(Context context) {
        super(context);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        init();
        // getTextSize() returns pixels and COMPLEX_UNIT_PX sets pixels, so the 8 is raw pixels,
        // not sp. For example, 42px becomes 50px under Large and 34px under Small, and Medium
        // writes back the same 42px.
        switch (FontSize) {
            case "Medium": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize()
                );

            }


            break;

            case "Large": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize() + 8
                );
            }
            break;

            case "Small": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize() - 8
                );


            }
            break;

        }


    }

    /**
     * This is the inflation constructor. The size read here already includes any XML textSize, so
     * the offset is added on top of it.
     */
    public CustomEditTextNoEmoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();


        init();

        switch (FontSize) {
            case "Medium": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize()
                );

            }


            break;

            case "Large": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize() + 8
                );
            }
            break;

            case "Small": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize() - 8
                );


            }
            break;

        }

    }

    /**
     * Same steps as the other constructors. The style attribute can change the starting size that
     * the offset is added to.
     */
    public CustomEditTextNoEmoji(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        init();

        switch (FontSize) {
            case "Medium": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize()
                );

            }


            break;

            case "Large": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize() + 8
                );
            }
            break;

            case "Small": {

                CustomEditTextNoEmoji.this.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, CustomEditTextNoEmoji.this.getTextSize() - 8
                );


            }
            break;

        }

    }
    /**
     * setFilters replaces the whole filter array, so after init() this filter is the only one the
     * view holds.
     */
    private void init() {
        setFilters(new InputFilter[]{
                new EmojiExcludeFilter()
        });
    }

    /**
     * Returning "" drops the whole inserted range, and returning null keeps it unchanged. One
     * match rejects everything in the range, so pasting "hi" followed by an emoji inserts nothing.
     * Surrogate halves cover characters outside the basic plane, and OTHER_SYMBOL covers in-plane
     * symbols.
     */
    private class EmojiExcludeFilter implements InputFilter {


        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the new characters between start and end are scanned; text already in dest is
            // never checked.
            for (int index = start; index < end; index++) {

                int type = Character.getType(charSequence.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }

            }
            return null;
        }
    }
}
