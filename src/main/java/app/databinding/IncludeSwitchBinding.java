/*
 * One concrete binding whose behaviour depends on variant. Variant 1 expects a LinearLayout root
 * and observes one local field. Variant 0 expects a ConstraintLayout root and uses the small
 * dirty-flag helpers. Any other value gets the ConstraintLayout root with variant 1's method
 * branches. All state is the dirtyFlags word: invalidateAll sets it and asks for a rebind,
 * onFieldChange ORs in bit 0x1, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero. No view content is ever written.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class IncludeSwitchBinding extends ViewDataBinding {

    public long dirtyFlags;

    public final int variant;

    public IncludeSwitchBinding(View root, int variant) {
        // The local field count is 1 only for variant 1; every other variant observes nothing.
        super(null, root, variant == 1 ? 1 : 0);
        this.variant = variant;
        // One slot, no includes and no id table, so bindings[0] holds just the tagged root view.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
        // The invalidateAll call at the end of the constructor replaces this at once: with 1 for
        // variant 0 and 0x20 otherwise.
        this.dirtyFlags = -1;
        switch (variant) {
            // The cast must match the inflated root, so a ConstraintLayout root with variant 1, or
            // a LinearLayout root with any other variant, throws ClassCastException. The mapping
            // tag is cleared once the view is found.
            case 1: {
                ((LinearLayout) bindings[0]).setTag(null);
                break;
            }
            default: {
                ((ConstraintLayout) bindings[0]).setTag(null);
                break;
            }
        }
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        switch (variant) {
            case 0:
                return true;

            default: {
                // The values are only type-checked; nothing is bound from them.
                boolean variableSet = true;
                // Ids 6, 7, 2 and 5 expect a String and id 1 a ViewDataBinding; a value of another
                // type throws ClassCastException, and any other id returns false.
                if (6 == variableId) {
                    String title = (String) variableValue;
                } else if (7 == variableId) {
                    String title = (String) variableValue;
                } else if (2 == variableId) {
                    String title = (String) variableValue;
                } else if (1 == variableId) {
                    ViewDataBinding inside = (ViewDataBinding) variableValue;
                } else if (5 == variableId) {
                    String title = (String) variableValue;
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
        }
    }

    @Override
    public final void executeBindings() {
        switch (variant) {
            case 0: {
                clearDirty();
                return;
            }

            default: {
                synchronized (this) {
                    // Pending work is only this flag word, so clearing it is the whole binding
                    // pass.
                    dirtyFlags = 0;
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            case 0:
                return isDirty();

            default: {
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
        }

    }

    @Override
    public final void invalidateAll() {
        switch (variant) {
            case 0: {
                markDirty();
                return;
            }

            default: {
                synchronized (this) {
                    // Writes 0x20 over the whole word, dropping any 0x1 left by a field change;
                    // the value is nonzero either way, so it still reads as pending.
                    dirtyFlags = 0x20L;
                }
                requestRebind();
                return;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int indexAddress, Object variableHandler, int column) {
        boolean variableSet;
        switch (variant) {
            case 0:
                return false;

            default: {
                variableSet = false;
                // Only local field 0 is observed, and its value must be castable to ViewDataBinding.
                if (indexAddress == 0) {
                    return this.onChangeInside((ViewDataBinding) variableHandler, column);

                }
                return variableSet;
            }
        }
    }

    private boolean onChangeInside(ViewDataBinding Inside, int fieldId) {
        boolean rebind = false;
        // Only fieldId 0 marks the binding dirty, e.g. flags 0x20 become 0x21. Returning true lets
        // the base class schedule the rebind; other ids leave the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            rebind = true;
        }
        return rebind;
    }

    /**
     * These helpers serve only the variant 0 branches. markDirty writes 1 and requests a rebind,
     * matching what invalidateAll does on the other branch.
     */
    private void clearDirty() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private boolean isDirty() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    private void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
