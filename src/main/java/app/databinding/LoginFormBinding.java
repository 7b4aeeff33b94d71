/*
 * Declares the views of the activity_security_verification layout and inflates that layout through
 * DataBindingUtil. Those views are three text views, three constraint sections, three text inputs
 * and an included toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
	public final TextInputEditText emailInput;
	public final ConstraintLayout firstLayout;
	public final MaterialTextView footerView;
	public final TextInputEditText nameInput;
	public final TextInputEditText phoneInput;
	public final ConstraintLayout secondLayout;
	public final MaterialTextView subtitleView;
	public final ToolbarBinding toolbarBinding;
	public final ConstraintLayout thirdLayout;
	public final MaterialTextView titleView;
	public static final int BINDING_INDEX = 0;
	/**
	 * Arguments land by position: cl, a MaterialTextView, becomes footerView, text becomes
	 * firstLayout, and guideline becomes toolbarBinding. The 1 passed up is the count of observed
	 * local fields, and the implementation uses that field for the toolbar.
	 */
	public LoginFormBinding(Object obj, View root, MaterialTextView imageView, MaterialTextView header, MaterialTextView cl, ConstraintLayout text, ConstraintLayout estate, ConstraintLayout input, TextInputEditText header2, TextInputEditText field, TextInputEditText period, ToolbarBinding guideline) {
		super(obj, root, 1);
		this.titleView = imageView;
		this.subtitleView = header;
		this.footerView = cl;
		this.firstLayout = text;
		this.secondLayout = estate;
		this.thirdLayout = input;
		this.nameInput = header2;
		this.emailInput = field;
		this.phoneInput = period;
		this.toolbarBinding = guideline;
	}

    /**
     * parent may be null only when attachToParent is false.
     */
    public static LoginFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.activity_security_verification, parent, attachToParent);
    }

    /**
     * Returns an unattached root with no parent layout params.
     */
    public static LoginFormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
