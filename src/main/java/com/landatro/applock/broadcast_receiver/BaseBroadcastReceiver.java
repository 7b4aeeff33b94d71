/*
 * Abstract BroadcastReceiver that adds nothing; subclasses supply onReceive.
 */
package com.landatro.applock.broadcast_receiver;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver
{

}
