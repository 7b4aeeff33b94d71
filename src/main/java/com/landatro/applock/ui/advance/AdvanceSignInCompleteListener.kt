package com.landatro.applock.ui.advance

import authuser.TokenUser
import com.landatro.applock.utils.UserIdUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import firebase.FirebaseUtils

class AdvanceSignInCompleteListener(
    private val fragment: AdvanceFragment
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            // If auth.f is null despite a successful task, nothing happens and the view is not
            // refreshed.
            fragment.auth.f?.let { user ->
                val documentReference = FirebaseUtils.getFirestore().a()
                    .b(UserIdUtils.toDocumentId((user as TokenUser).profile.uid))
                documentReference.c()
                    .addOnSuccessListener(
                        AdvanceSuccessListener(
                            1,
                            SignInResultHandler(
                                user,
                                documentReference,
                                fragment
                            )
                        )
                    )
                    .addOnFailureListener(AdvanceFailureListener(fragment))
            }
        } else {
            // A failed sign-in refreshes the view; the following non-null assertion throws if the
            // task carries no exception.
            fragment.updateViewState()
            task.exception!!
        }
    }
}
