/*
 * Builds an AES SecretKey from a reversed prefix string followed by digits from LessonLoader, and
 * declares an abstract IntentService base whose worker thread has no name.
 */
package com.velmerio.study.english.bk_notuse;

import android.app.IntentService;
import android.os.PowerManager;

import com.velmerio.study.english.util.LessonLoader;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public abstract class SecretKeyService extends IntentService {

	private static volatile PowerManager.WakeLock wakeLock = null;

	private static  String aesKey="AES_KEY_PLACEHOLDER";

	public static SecretKey createSecretKey() {
		System.out.println("1290!@#$%");
		// Each call rebuilds the key text and overwrites the static field; the key bytes use the
		// platform default charset.
		aesKey=new StringBuffer("KEY_PREFIX_PLACEHOLDER").reverse().toString()+LessonLoader.getKeyDigits();
		SecretKey secretKey = new SecretKeySpec(aesKey.getBytes(), "AES");
		return secretKey;
	}

	/**
	 * Creates an IntentService without a worker thread name.
	 */
	protected SecretKeyService() {
		super(null);
	}

}
