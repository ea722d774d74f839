package com.velmerio.study.english.util;

import android.content.Context;
import android.util.Xml;

import com.velmerio.study.english.config.AppConstants;
import com.velmerio.study.english.mobile.activity.MainMenu;
import com.velmerio.study.english.model.Category;
import com.velmerio.study.english.model.Vocab;
import com.velmerio.study.english.model.group.CategoryGroup;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the built-in lesson sets from the assets: lessons/MODE.xml lists a set's groups and
 * categories, and lessons/NAME.xml holds one category's words.
 */
public final class LessonLoader {

	private Context context;

	private TagLogger logger = new TagLogger("LessonLoader");

	public LessonLoader(Context context) {
		this.context = context;
	}

	/**
	 * Digits that complete SecretKeyService's key prefix to 24 bytes, a key length AES takes.
	 */
	public static String getKeyDigits() {
		return "24";
	}

	/**
	 * The groups of a built-in lesson set; a set without data gives an empty list.
	 */
	public final List<CategoryGroup> loadLessons(String mode) {
		List<CategoryGroup> groups = new ArrayList<CategoryGroup>();
		try {
			InputStream in = context.getAssets().open("lessons/" + mode + ".xml");
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && parser.getName().equals("group")) {
					CategoryGroup group = new CategoryGroup();
					group.setTitle(parser.getAttributeValue(null, "title"));
					group.setCategories(new ArrayList<Category>());
					groups.add(group);
				} else if (event == XmlPullParser.START_TAG && parser.getName().equals("category")) {
					Category category = new Category();
					category.setName(parser.getAttributeValue(null, "name"));
					category.setLabel(parser.getAttributeValue(null, "label"));
					groups.get(groups.size() - 1).getCategories().add(category);
				}
			}
			in.close();
		} catch (Exception e) {
			logger.logError(e);
		}
		return groups;
	}

	/**
	 * One category's words, each with its meaning as the example. With increase, each word's and
	 * example's lengths are added to MainMenu.maxScore. A category without data gives an
	 * empty list.
	 */
	public final List<Vocab> loadEncryptedLessons(String name, boolean increase) {
		List<Vocab> list = new ArrayList<Vocab>();
		try {
			InputStream in = context.getAssets().open("lessons/" + name + ".xml");
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && parser.getName().equals("word")) {
					Vocab vocabulary = new Vocab();
					vocabulary.setWord(parser.getAttributeValue(null, "text"));
					vocabulary.setExample(parser.getAttributeValue(null, "meaning"));
					list.add(vocabulary);
					if (increase) {
						MainMenu.maxScore += vocabulary.getWord().length() + vocabulary.getExample().length();
					}
				}
			}
			in.close();
		} catch (Exception e) {
			logger.logError(e);
		}
		return list;
	}

	/**
	 * The game's deck of the chosen categories.
	 */
	public final List<Vocab> sortLessons(List<Category> categories) {
		List<Vocab> vocabs = new ArrayList<Vocab>();
		for (Category category : categories) {
			vocabs.addAll(loadEncryptedLessons(category.getName(), true));
		}
		return WordUtil.interleaveGroups(AppConstants.columnCount, vocabs);
	}
}
