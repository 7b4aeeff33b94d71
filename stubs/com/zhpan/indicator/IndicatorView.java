// Stands in for zhpan's IndicatorView (com.zhpan.indicator), a page indicator view that no
// served package carries; the bindings only hold it.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
