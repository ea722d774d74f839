/*
 * Stores the app's SQLite data through one shared helper: vocabulary entries, categories and a
 * single row of play settings. Callers get the helper from getInstance and then use the insert,
 * update and get methods. Each data method opens a database handle for its work and closes it when
 * done. Caught failures are logged and swallowed, so reads fall back to defaults or partial lists
 * and an update reports -1.
 */
package com.velmerio.study.english.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.PlaySettings;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.util.TagLogger;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static DatabaseHelper instance;

	private static String TAG = "DBUtil";

	private TagLogger logger;

	/**
	 * Uses database name vfriend at version 1. Calling getWritableDatabase here makes SQLite
	 * create the file and run onCreate as soon as the helper is built, not on first use.
	 */
	private DatabaseHelper(Context context) {
		super(context, "vfriend", null, 1);
		logger = new TagLogger(TAG);
		getWritableDatabase();
	}

	/**
	 * Returns the existing instance when there is one, so the context is used only on the first
	 * call; later callers get the same helper whatever context they pass.
	 */
	public static DatabaseHelper getInstance(Context context) {
		if (instance != null) {
			return instance;
		}
		instance = new DatabaseHelper(context);
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql;
		sql = "create table sub(";
		sql += "_id integer primary key autoincrement,";
		sql += "sub TEXT,";
		sql += "description TEXT,";
		sql += "userid TEXT,";
		sql += "lang_original TEXT,";
		sql += "lang_translation TEXT,";
		sql += "create_date DATETIME DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(sql);
		sql = "create table sec(";
		sql += "_id integer primary key autoincrement,";
		sql += "subid INTEGER,";
		sql += "sec TEXT,";
		sql += "description TEXT,";
		sql += "userid TEXT,";
		sql += "lang_original TEXT,";
		sql += "lang_translation TEXT,";
		sql += "create_date DATETIME DEFAULT CURRENT_TIMESTAMP )";
		db.execSQL(sql);
		sql = "create table cat(";
		sql += "_id integer primary key autoincrement,";
		sql += "secid INTEGER,";
		sql += "cat TEXT,";
		sql += "description TEXT,";
		sql += "userid TEXT,";
		sql += "create_date DATETIME DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(sql);
		sql = "create table voc(";
		sql += "_id integer primary key autoincrement,";
		sql += "catid INTEGER,";
		sql += "voc TEXT,";
		sql += "transcribe TEXT,";
		sql += "meaning TEXT,";
		sql += "example TEXT,";
		sql += "img TEXT,";
		sql += "kindofvoc TEXT,";
		sql += "relativeword TEXT,";
		sql += "soundcode TEXT)";
		db.execSQL(sql);
		sql = "create table personas(";
		sql += "_id integer primary key autoincrement,";
		sql += "background TEXT,";
		sql += "animation TEXT,";
		sql += "volumn TEXT,";
		sql += "fireworks TEXT,";
		sql += "catnames TEXT,";
		sql += "secnames TEXT,";
		sql += "catnamesmylesson TEXT,";
		sql += "catnamesmylessonid TEXT,";
		sql += "catlastplaying TEXT,";
		sql += "englishprogram TEXT,";
		sql += "create_date DATETIME DEFAULT CURRENT_TIMESTAMP)";

		db.execSQL(sql);
		sql = "create table kiosolution(";
		sql += "_id integer primary key autoincrement,";
		sql += "serrieskio TEXT,";
		sql += "create_date DATETIME DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(sql);
	
	}
	
	
	
	

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs only when the helper is given a version above the stored one. It adds fireworks to
		// personas as an INTEGER column with default 0.
		if (newVersion > oldVersion) {
			db.execSQL("ALTER TABLE personas ADD COLUMN fireworks INTEGER DEFAULT "+0);
		}

	}

	/**
	 * Keeps at most one settings row: it deletes every row with a positive _id and then inserts
	 * the new one, so getPersona reads it back as the newest row. List fields are joined into
	 * single strings by PlaySettings helpers.
	 */
	public void savePersona(PlaySettings persona) {
		SQLiteDatabase sqldb = null;
		try {
			SQLiteDatabase cleanupDb = this.getWritableDatabase();
			String xoa = "_id > ?";
			cleanupDb.delete("personas", xoa, new String[] { "0" });
			cleanupDb.close();
			sqldb = this.getWritableDatabase();
		
			
			
			ContentValues values = new ContentValues();
			values.put("background", persona.getBackgroundIndex());
			values.put("animation", persona.getAnimationIndex());
			values.put("volumn", persona.getVolume());
			values.put("fireworks", persona.getFireworks());
			values.put("catnames", PlaySettings.joinStrings(persona.getSelectedCategories()));
			values.put("secnames", PlaySettings.joinStrings(persona.getSelectedGroups()));
			values.put("catnamesmylesson", PlaySettings.joinStrings(persona.getMyLessonSelectedCategories()));
			values.put("catnamesmylessonid", PlaySettings.joinStrings(persona.getMyLessonSelectedCategoryIds()));
			values.put("catlastplaying", PlaySettings.categoriesToString(persona.getCategories()));
			values.put("englishprogram", persona.getDeck());
			// Inserting Row
			sqldb.insert("personas", null, values);
			sqldb.close(); // Closing database connection
			Log.e(TAG, "add Success");
		} catch (Exception e) {
			Log.e(TAG, "add Failure: " + e.toString());
			logger.logError(e);
			if (sqldb != null) {
				sqldb.close();
			}
		}
	}

	public void insertCategory(Category category) {
		SQLiteDatabase sqldb = null;
		try {
			sqldb = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			// The rank goes into secid, and getCategories reads it back from there.
			values.put("secid", category.getRank());
			values.put("cat", category.getName());
			values.put("description", category.getLabel());
			values.put("userid", category.getSite());
			sqldb.insert("cat", null, values);
			sqldb.close(); // Closing database connection
			Log.e(TAG, "add Success");
		} catch (Exception e) {
			logger.logError(e);
			sqldb.close();
		}

	}

	public void insertVocabulary(Vocab vocab) {
		SQLiteDatabase sqldb = null;
		try {

			sqldb = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			// Columns hold other fields than their names say: transcribe the meaning, meaning the
			// example, example the phonetic. Keep this mapping in step with updateVocabulary and
			// getVocabularies.
			values.put("catid", vocab.getCategoryId());
			values.put("voc", vocab.getWord());
			values.put("transcribe", vocab.getMeaning());
			values.put("meaning", vocab.getExample());
			values.put("example", vocab.getPhonetic());
			values.put("img", vocab.getImagePath());
			values.put("kindofvoc", vocab.getAudio());
			values.put("relativeword", vocab.getTranslation());
			values.put("soundcode", vocab.getHint());
			// Inserting Row
			sqldb.insert("voc", null, values);
			sqldb.close(); // Closing database connection
			Log.e(TAG, "add Success");
		} catch (Exception e) {
			logger.logError(e);
			sqldb.close();
		}

	}

	/**
	 * Writes all vocab fields into the row whose _id equals getPosition, which getVocabularies
	 * fills from _id. Returns the number of rows changed: normally 1, 0 if no row has that id, or
	 * -1 if an exception is caught.
	 */
	public int updateVocabulary(Vocab vocab) {
		SQLiteDatabase sqldb = null;
		int rs = -1;
		try {
			sqldb = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("catid", vocab.getCategoryId());
			values.put("voc", vocab.getWord());
			values.put("transcribe", vocab.getMeaning());
			values.put("meaning", vocab.getExample());
			values.put("example", vocab.getPhonetic());
			values.put("img", vocab.getImagePath());
			values.put("kindofvoc", vocab.getAudio());
			values.put("relativeword", vocab.getTranslation());
			values.put("soundcode", vocab.getHint());
			// Updating row
			rs = sqldb.update("voc", values, "_id = ?", new String[] { vocab.getPosition() + "" });
			sqldb.close(); // Closing database connection

		} catch (Exception e) {
			logger.logError(e);
			if (sqldb != null) {
				sqldb.close();
			}
			return rs;
		}
		sqldb.close();
		return rs;
	}

	/**
	 * Starts from PlaySettings.createDefault and overwrites it with the newest personas row. If
	 * there is no row, or a value fails to parse, the exception is logged and the settings are
	 * returned as far as they were filled; fields not yet reached keep their defaults.
	 */
	public PlaySettings getPersona() {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		PlaySettings persona = PlaySettings.createDefault();
		try {
			db = this.getReadableDatabase();
			// Takes the newest row by _id. savePersona keeps only one, and LIMIT 1 still picks a
			// single row if more exist.
			String strSQL = "SELECT  * FROM personas ORDER BY _id DESC LIMIT 1";
			cursor = db.rawQuery(strSQL, null);
			int id, background, animation, volumn,fireworks, catnames, secnames, catnamesmylesson, catnamesmylessonid, catlastplaying, englishprogram;
			if (cursor != null) {
				// With no row, moveToFirst returns false and the first read in the loop throws, so
				// the catch leaves the default settings.
				cursor.moveToFirst();
				id = cursor.getColumnIndex("_id");
				background = cursor.getColumnIndex("background");
				animation = cursor.getColumnIndex("animation");
				volumn = cursor.getColumnIndex("volumn");
				fireworks=cursor.getColumnIndex("fireworks");
				catnames = cursor.getColumnIndex("catnames");
				secnames = cursor.getColumnIndex("secnames");
				catnamesmylesson = cursor.getColumnIndex("catnamesmylesson");
				catnamesmylessonid = cursor.getColumnIndex("catnamesmylessonid");
				catlastplaying = cursor.getColumnIndex("catlastplaying");
				englishprogram = cursor.getColumnIndex("englishprogram");
				do {
					cursor.getInt(id);
					// Numeric settings are stored as text and parsed here, so a null value throws
					// NumberFormatException and leaves the later fields at their defaults.
					persona.setBackgroundIndex(Integer.parseInt(cursor.getString(background)));
					persona.setAnimationIndex(Integer.parseInt(cursor.getString(animation)));
					persona.setVolume(Integer.parseInt(cursor.getString(volumn)));
					persona.setFireworks(Integer.parseInt(cursor.getString(fireworks)));
					persona.setSelectedCategories(PlaySettings.parseStringList(cursor.getString(catnames)));
					persona.setSelectedGroups(PlaySettings.parseStringList(cursor.getString(secnames)));
					persona.setMyLessonSelectedCategories(PlaySettings.parseStringList(cursor.getString(catnamesmylesson)));
					persona.setMyLessonSelectedCategoryIds(PlaySettings.parseStringList(cursor.getString(catnamesmylessonid)));
					persona.setCategories(PlaySettings.parseCategories(cursor.getString(catlastplaying)));
					persona.setDeck(cursor.getString(englishprogram));
				} while (cursor.moveToNext());
			}
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			logger.logError(e);
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return persona;
	}

	/**
	 * Returns every cat row, newest _id first, with the rank read back from secid. On an empty
	 * table the first row read throws and the caught exception yields an empty list. A failure
	 * partway through keeps the rows already added.
	 */
	public List<Category> getCategories() {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		int id;
		int cat;
		int description;
		int userid;
		List<Category> list = new ArrayList<Category>();
		try {
			db = this.getWritableDatabase();
			String selectQuery = "SELECT  * FROM cat ORDER BY _id DESC";
			cursor = db.rawQuery(selectQuery, null);
			// looping through all rows and adding to list
			if (cursor != null) {
				cursor.moveToFirst();
				do {
					// The column indexes are looked up again on each row, although they are the
					// same for every row.
					id = cursor.getColumnIndex("_id");
					cat = cursor.getColumnIndex("cat");
					description = cursor.getColumnIndex("description");
					userid = cursor.getColumnIndex("userid");
					Category category = new Category();
					category.setId(cursor.getInt(id));
					category.setRank(cursor.getInt(cursor.getColumnIndex("secid")));
					category.setName(cursor.getString(cat));
					category.setLabel(cursor.getString(description));
					category.setSite(cursor.getString(userid));
					list.add(category);
				} while (cursor.moveToNext());
			}
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			logger.logError(e);
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return list;
	}

	/**
	 * Returns the vocab rows of one category. When increase is true, each row adds its word length
	 * plus its example length to the static MainMenu.maxScore, so loading the same category twice
	 * counts it twice.
	 */
	public List<Vocab> getVocabularies(int catid, boolean increase) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		int _id;
		int voc;
		int transcribe;
		int meaning;
		int example;
		int img;
		int kindofvoc;
		int relativeword;
		int soundcode;
		List<Vocab> list = new ArrayList<Vocab>();
		try {
			db = this.getReadableDatabase();
			// The catid filter is passed as a bound argument. No ordering is given, so rows come
			// back in whatever order SQLite returns them.
			cursor = db.query("voc", new String[] { "_id", "voc", "catid", "transcribe", "meaning", "example", "img", "kindofvoc", "relativeword",
					"soundcode" }, "catid=?", new String[] { String.valueOf(catid) }, null, null, null, null);
			// looping through all rows and adding to list
			if (cursor != null) {
				cursor.moveToFirst();
				_id = cursor.getColumnIndex("_id");
				voc = cursor.getColumnIndex("voc");
				transcribe = cursor.getColumnIndex("transcribe");
				meaning = cursor.getColumnIndex("meaning");
				example = cursor.getColumnIndex("example");
				img = cursor.getColumnIndex("img");
				kindofvoc = cursor.getColumnIndex("kindofvoc");
				relativeword = cursor.getColumnIndex("relativeword");
				soundcode = cursor.getColumnIndex("soundcode");
				do {
					Vocab vocabulary = new Vocab();
					vocabulary.setPosition(cursor.getInt(_id));
					// The category id comes from the argument, which is the same value the catid
					// filter matched.
					vocabulary.setCategoryId(catid);
					vocabulary.setWord(cursor.getString(voc));
					vocabulary.setMeaning(cursor.getString(transcribe));
					vocabulary.setExample(cursor.getString(meaning));
					vocabulary.setPhonetic(cursor.getString(example));
					vocabulary.setImagePath(cursor.getString(img));
					vocabulary.setAudio(cursor.getString(kindofvoc));
					vocabulary.setTranslation(cursor.getString(relativeword));
					vocabulary.setHint(cursor.getString(soundcode));
					vocabulary.setSelected(false);
					list.add(vocabulary);
					if (increase) {
						// For example, word "cat" (3) with example "A cat sleeps" (12) adds 15. A
						// null word or example throws and ends the loop; the rows already added
						// are still returned.
						MainMenu.maxScore += vocabulary.getWord().length() + vocabulary.getExample().length();
					}
				} while (cursor.moveToNext());
			}
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		} catch (Exception e) {
			logger.logError(e);
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return list;
	}
}
