/*
 * Holds the one MaterialTextView of a text row for its subclasses; the zero passed to the
 * superclass means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of a row holding one text view.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {
  public final MaterialTextView textView;

  public SimpleTextBinding(Object component, View root, MaterialTextView textView) {
    super(component, root, 0);
    this.textView = textView;
  }
}
