/*
 * Declares no members; AntiTheftBaseFragment casts its generated component to this type on first
 * attach.
 */
package com.landatro.applock.ui.antitheft;

public interface AntiTheftComponent {
}
