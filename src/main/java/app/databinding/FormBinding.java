/*
 * Declares the views of the activity_security_settings layout and inflates that layout through
 * DataBindingUtil. Those views are three text inputs, a switch, two text views, a FrameLayout and
 * an included toolbar binding, and FormBindingImpl fills the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBinding extends ViewDataBinding {
	public final TextInputEditText emailInput;
	public final TextInputEditText nameInput;
	public final TextInputEditText phoneInput;
	public final FrameLayout rootLayout;
	public final Switch switchView;
	public final MaterialTextView subtitleView;
	public final ToolbarBinding toolbarBinding;
	public final MaterialTextView titleView;
	public static final int BINDING_INDEX = 0;
	/**
	 * Arguments land by position, not by name: the fourth parameter, imageView, becomes titleView,
	 * the sixth, estate, becomes nameInput, and toolbar becomes toolbarBinding. The 1 passed up is
	 * the count of observed local fields, and that one field is the toolbar binding.
	 */
	public FormBinding(Object obj, View root, FrameLayout fl, MaterialTextView imageView, MaterialTextView header, TextInputEditText estate, TextInputEditText input, TextInputEditText header2, ToolbarBinding toolbar, Switch sb) {
		super(obj, root, 1);
		this.rootLayout = fl;
		this.titleView = imageView;
		this.subtitleView = header;
		this.nameInput = estate;
		this.emailInput = input;
		this.phoneInput = header2;
		this.toolbarBinding = toolbar;
		this.switchView = sb;
	}

    public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.activity_security_settings, parent, attachToParent);
    }

    /**
     * Inflates with no parent, so the root comes back unattached.
     */
    public static FormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
