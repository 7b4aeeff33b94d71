/*
 * Dexter listener for one permission request. It sends both outcomes, granted or denied, to the
 * fragment's checkAdminPrivilege, so that check runs whatever the user chose.
 */
package com.landatro.applock.ui.advance;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class AdvancePermissionListener2 implements PermissionListener {
    public final AdvanceFragment fragment;

    public AdvancePermissionListener2(final AdvanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionDenied(final PermissionDeniedResponse response) {
        fragment.checkAdminPrivilege();
    }

    @Override
    public final void onPermissionGranted(final PermissionGrantedResponse response) {
        fragment.checkAdminPrivilege();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(final PermissionRequest permission,
        final PermissionToken token) {
        // When Dexter asks for a rationale, none is shown and the request simply continues. The
        // null check keeps a missing token from throwing NullPointerException.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
