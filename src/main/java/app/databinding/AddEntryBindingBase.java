/*
 * Holds the fixed view references of the entry-adding layout so callers can reach each view
 * directly, and leaves all binding logic to a concrete subclass. The constructor passes the
 * binding component and root to ViewDataBinding and then stores the views exactly as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AddEntryBindingBase extends ViewDataBinding {

    /**
     * Passed to super as its last argument.
     */
    public static final int noId = 0;

    /**
     * Every view field is final and assigned once in the constructor; a null argument stays null
     * for the binding's lifetime.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText inputField;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final View divider;

    public AddEntryBindingBase(Object _bindingComponent, View _root,
                                  ConstraintLayout rootLayout,
                                  TextInputEditText inputField,
                                  LinearLayout leftLayout,
                                  LinearLayout rightLayout,
                                  ProgressBar progressBar,
                                  RecyclerView recyclerView,
                                  TextView firstText,
                                  TextView secondText,
                                  TextView thirdText,
                                  TextView fourthText,
                                  View divider
    ) {
        // ViewDataBinding reads this last argument as the number of local observed fields, so with
        // noId this binding reserves no slots for LiveData or observables.
        super(_bindingComponent, _root, noId);
        // The views are stored in parameter order. Several parameters share a type (two
        // LinearLayouts, four TextViews), so a caller that swaps two of them compiles but gets the
        // wrong views in these fields.
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }

}
