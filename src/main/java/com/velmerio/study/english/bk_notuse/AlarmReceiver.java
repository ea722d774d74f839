/*
 * Handles a broadcast by starting the MainMenu activity in a new task, and shows a long toast
 * instead if starting it throws.
 */
package com.velmerio.study.english.bk_notuse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.velmerio.study.english.mobile.activity.MainMenu;

public class AlarmReceiver extends BroadcastReceiver {
	static {
		System.currentTimeMillis();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		
		try {
					 Intent restartActivity = new Intent(context, MainMenu.class);
					 // Starting an activity from a context that is not an activity needs the
					 // new-task flag.
					 restartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 context.startActivity(restartActivity);
		} catch (Exception e) {
			 Toast.makeText(context, "Exception happened!", Toast.LENGTH_LONG).show();
		}
	}
}
