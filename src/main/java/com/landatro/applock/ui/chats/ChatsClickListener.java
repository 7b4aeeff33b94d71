/*
 * Routes a click on a chats list row to ChatsFragment.onItemClick, choosing the overload by the
 * stored kind and casting the stored Parcelable to match.
 */
package com.landatro.applock.ui.chats;

import app.model.AppsModel;
import app.model.NotificationModel;

import android.os.Parcelable;
import android.view.View;

public final class ChatsClickListener implements View.OnClickListener {
    // 0 for an app item, anything else for a message item
    public final int kind;
    public final ChatsFragment fragment;
    public final Parcelable item;

    public ChatsClickListener(ChatsFragment fragment, Parcelable item, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: fragment.onItemClick(fragment, (AppsModel) item, v); break;
            // Any nonzero kind casts to NotificationModel, so the item must be one or a
            // ClassCastException follows.
            default: fragment.onItemClick(fragment, (NotificationModel) item, v); break;
        }
    }
}
