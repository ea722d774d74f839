package com.velmerio.study.english;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program on Robolectric, its host here: creates the manifest's launcher activity and
 * prints the texts its screen shows. Run by name: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
