/*
 * Abstract binding for the toolbar include that exposes its MaterialToolbar as a final field and
 * observes no local fields; screen bindings hold it as a child.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
	public ToolbarBinding(final Object _bindingComponent, final View _root,
			final MaterialToolbar toolbar) {
		super(_bindingComponent, _root, 0);
		this.toolbar = toolbar;
	}

	public final MaterialToolbar toolbar;
}
