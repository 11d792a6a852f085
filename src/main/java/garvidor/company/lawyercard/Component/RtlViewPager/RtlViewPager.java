package garvidor.company.lawyercard.Component.RtlViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under a right-to-left tab strip. It keeps the adapter's order: the screens hand it
 * their pages in right-to-left order (first tab last) and open it on the last page, so the first
 * tab sits on the right and the next one is reached by swiping to the right.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
