/*
 * Holds one vocabulary word together with its meaning, example, phonetic, image path, audio,
 * translation and hint. It also carries its category id, a position and a selected flag. Lists of
 * it come from DatabaseHelper or LessonLoader and are shown by the game grid and the vocabulary
 * list dialog.
 */
package com.velmerio.study.english.model;

public final class Vocab {

	public Vocab() {

	}

	/**
	 * Position starts at -1 here but at 0 from the no-argument constructor, so any test for -1
	 * depends on which constructor created the word.
	 */
	public Vocab(int id, int categoryId, String word, String meaning,
			String example, String phonetic, String imagePath, String audio, String translation,
			String hint, boolean selected) {

		this.position = -1;

		this.categoryId = categoryId;
		this.word = word;
		this.meaning = meaning;
		this.example = example;
		this.phonetic = phonetic;
		this.imagePath = imagePath;
		this.audio = audio;
		this.translation = translation;
		this.hint = hint;
		this.selected = selected;
	}

	private int categoryId;
	/**
	 * Changed only through setPosition; until then it is -1 for words from the full constructor
	 * and 0 for the others.
	 */
	private int position;
	private String word;
	private String meaning;
	private String example;
	private String phonetic;
	private String imagePath;
	private String audio;
	private String translation;
	private String hint;
	private boolean selected;

	public final String getHint() {
		return hint;
	}

	public final void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public final void setHint(String hint) {
		this.hint = hint;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final int getCategoryId() {
		return categoryId;
	}

	public final void setPosition(int position) {
		this.position = position;
	}

	public final void setAudio(String audio) {
		this.audio = audio;
	}

	public final String getAudio() {
		return audio;
	}

	public final void setTranslation(String translation) {
		this.translation = translation;
	}

	public final String getTranslation() {
		return translation;
	}

	public final void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public final int getPosition() {
		return position;
	}

	public final void setWord(String word) {
		this.word = word;
	}

	public final String getMeaning() {
		return meaning;
	}

	public final void setExample(String example) {
		this.example = example;
	}

	public final String getWord() {
		return word;
	}

	public final void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}

	public final String getExample() {
		return example;
	}

	public final void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public final String getPhonetic() {
		return phonetic;
	}

	public final String getImagePath() {
		return imagePath;
	}

	public final boolean isSelected() {
		return selected;
	}

}
