/*
 * Base for an item that shows an image and a title from an AppsModel. In ItemPreviewBinding,
 * setItem() is the path that stores item and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.model.AppsModel;

public abstract class ThemeItemBinding2 extends ViewDataBinding {

    public final RoundedImageView imageView;
    public final MaterialTextView titleView;
    /**
     * Read by the subclass's executeBindings(); null is allowed and yields a null title text.
     */
    public AppsModel item;

    public ThemeItemBinding2(Object _bindingComponent, View _root, RoundedImageView imageView, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setItem(AppsModel item);

}
