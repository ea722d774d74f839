/*
 * Checks three small pieces one at a time: the alarm receiver, the secret key service and the
 * ViewCompat helpers. The receiver test sends an explicit broadcast to the application and reads
 * the next activity it started. The key test checks the key's length and that an AES cipher
 * accepts it. The ViewCompat test compares each helper's result with the View's own state and
 * reads by reflection the layer paint that View keeps private.
 */
package com.velmerio.study.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.velmerio.study.english.bk_notuse.AlarmReceiver;
import com.velmerio.study.english.bk_notuse.SecretKeyService;
import com.velmerio.study.english.mobile.activity.MainMenu;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class PiecesTest extends AppCase {

	@Test
	public void aBroadcastToAlarmReceiverOpensMainMenu() {
		Application app = RuntimeEnvironment.getApplication();

		app.sendBroadcast(new Intent(app, AlarmReceiver.class));
		idle();

		// FLAG_ACTIVITY_NEW_TASK is required because the receiver starts the menu from a context
		// that is not an activity.
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void createSecretKeyGivesAnAesKey() throws Exception {
		SecretKey key = SecretKeyService.createSecretKey();

		// AES keys are 16, 24 or 32 bytes (128, 192 or 256 bits), and init throws
		// InvalidKeyException for a key it rejects, so reaching the end of the test is a second
		// check.
		assertTrue(Arrays.asList(16, 24, 32).contains(key.getEncoded().length));
		Cipher.getInstance("AES").init(Cipher.ENCRYPT_MODE, key);
	}

	@Test
	public void theViewCompatHandsOnTheCallersPaintAndFlag() throws Exception {
		View view = new View(RuntimeEnvironment.getApplication());
		Paint paint = new Paint();

		ViewCompat.setLayerType(view, View.LAYER_TYPE_SOFTWARE, paint);
		assertEquals(View.LAYER_TYPE_SOFTWARE, ViewCompat.getLayerType(view));
		// View has no getter for its layer paint, so the private field is read, and assertSame
		// proves it is the caller's own Paint object.
		Field layerPaint = View.class.getDeclaredField("mLayerPaint");
		layerPaint.setAccessible(true);
		assertSame(paint, layerPaint.get(view));

		ViewCompat.setSaveFromParentEnabled(view, false);
		assertFalse(view.isSaveFromParentEnabled());
		ViewCompat.setSaveFromParentEnabled(view, true);
		assertTrue(view.isSaveFromParentEnabled());

		view.setTransitionName("card");
		assertEquals("card", ViewCompat.getTransitionName(view));
		assertEquals(view.hasOverlappingRendering(), ViewCompat.hasOverlappingRendering(view));
		// A view never added to a window is detached, while the started menu's decor view is
		// attached.
		assertFalse(ViewCompat.isAttachedToWindow(view));
		assertTrue(ViewCompat.isAttachedToWindow(startMainMenu().getWindow().getDecorView()));
	}
}
