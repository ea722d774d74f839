/*
 * Holds a player's game settings: display and sound values, the selected categories and groups,
 * the deck and the last played categories. Its static helpers turn category lists into string
 * lists or comma-separated text and back, so the settings can be stored as text.
 * categoriesToString writes 'id;name' items joined by commas, and parseCategories reads that form
 * back. Each helper returns an empty list or string instead of null for null or empty input, and
 * logs and returns empty when an exception reaches its outer catch.
 */
package com.velmerio.study.english.model;

import android.util.Log;

import com.velmerio.study.english.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

public final class PlaySettings {
	
	private static String LOG_TAG = "Personas";

	private int backgroundIndex;
	private int animationIndex;
	private int volume;
	private int fireworks;
	
	private List<String> selectedCategories ;
	private List<String> selectedGroups ;
	private List<String> myLessonSelectedCategories ;
	private List<String> myLessonSelectedCategoryIds ;
	
	private String deck;
	
	/**
	 * Last played categories as whole Category objects; categoriesToString turns such a list into
	 * text.
	 */
	private List<Category> categories; 
	
	/**
	 * Splits on commas and keeps every piece: 'a,b' gives [a, b] and 'a,,b' gives [a, , b].
	 * String.split drops trailing empty pieces, so 'a,' gives [a].
	 */
	public static List<String> parseStringList(String str){
		List<String> list = null;
		if(str != null && !str.equals("")){

			list = new ArrayList<String>();
			try{
				String[] strs = str.split(",");
				for(int i=0;i<strs.length;i++){
					String name = strs[i];
					list.add(name);
				}
			}catch(Exception err){
				Log.e(LOG_TAG, "str2List(String str): "+err.toString() );
				list = new ArrayList<String>();
			}
		}else{
			list = new ArrayList<String>();
		}
		return list;
	}
	
	/**
	 * Reads the form written by categoriesToString: '3;Animals,7;Food' gives ids 3 and 7, and each
	 * name is also used as the label. An item with a non-numeric id, or with no ';name' part such
	 * as '5', ends with id -1 and a null name. An item that is only ';' splits into nothing and
	 * gets id -1 with an empty name and label. Every item gets the same fixed site.
	 */
	public static List<Category> parseCategories(String lasplaygames){
		List<Category> lastcatlist=null;
		if(lasplaygames != null && !lasplaygames.equals("")){
			lastcatlist = new ArrayList<Category>();
			try{
				String[] splayedge = lasplaygames.split(",");
				for(int i=0;i<splayedge.length;i++){
	
					String[] catnames = splayedge[i].split(";");
					Category tempdto = new Category();
					if(catnames.length>0){
						try{
							tempdto.setId(Integer.parseInt(catnames[0]));
							tempdto.setName(catnames[1]);
							tempdto.setLabel(catnames[1]);
						}catch(Exception err){
							tempdto.setId(-1);
						}
					}else{
						tempdto.setId(-1);
						tempdto.setName("");
						tempdto.setLabel("");
					}
					tempdto.setSite("studysite.example");
					lastcatlist.add(tempdto);
				}
			}catch(Exception err){
				Log.e(LOG_TAG, "str2dtoCatList(String lasplaygames): "+err.toString() );
				lastcatlist = new ArrayList<Category>();
			}

		}else{

			lastcatlist = new ArrayList<Category>();
		}

		return lastcatlist;
	}
	
	
	/**
	 * Compile String list to a single String ("," as separator), ex:
	 * Input = [a,b,c] then ouput a,b,c
	 * 
	 * @param list
	 */
	public static String joinStrings(List<String> list) {

		String selvalues="";
		// Null or empty input gives ''; only items before the last get a trailing comma, so a
		// single item comes back with no comma.
		if(list != null && list.size()!=0){
			try{
				for (int i = 0; i < list.size(); i++) {
	
					if (i < list.size() - 1) {
						selvalues = selvalues + list.get(i) + ",";
					} else {
						selvalues = selvalues + list.get(i);
					}
	
				}
			}catch(Exception err){
				selvalues="";
				Log.e(LOG_TAG, "listStr2Str(List<String> selectedValues): "+err.toString() );
			}

		}

		return selvalues;
	}
	
	/**
	 * Each id becomes its decimal string, so ids 3 and 7 give ['3', '7']; null or empty input
	 * gives an empty list.
	 */
	public static List<String> categoryIds(List<Category> catlist){
		List<String> strlist = null;
		if(catlist != null && catlist.size()!=0){
			strlist = new ArrayList<String>();
			try{					
				for(int i=0;i<catlist.size();i++){
	
					strlist.add(""+catlist.get(i).getId());
				}
			}catch(Exception err){
				Log.e(LOG_TAG, "dtoCat2StrIDList(List<dtoCat> catlist): "+err.toString() );
				strlist = new ArrayList<String>();
			}

		}else{
			strlist = new ArrayList<String>();
		}

		return strlist;

	}
	
	public static List<String> categoryNames(List<Category> catlist) {
		List<String> strlist = null;
		if(catlist != null && catlist.size()!=0){
			strlist = new ArrayList<String>();
			try{					
				for(int i=0;i<catlist.size();i++){

					// The "" + concatenation turns a null name into the text 'null' instead of
					// failing.
					strlist.add(""+catlist.get(i).getName());
				}
			}catch(Exception err){
				Log.e(LOG_TAG, "dtoCat2StrNAMEList(List<dtoCat> catlist): "+err.toString() );
				strlist = new ArrayList<String>();
			}

		}else{

			strlist = new ArrayList<String>();
		}

		return strlist;

	}
	
	
	/**
	 * Writes each category as id;name and joins them with commas: ids 3 and 7 named Animals and
	 * Food give '3;Animals,7;Food', the form parseCategories reads. Names must not contain ',' or
	 * ';' for the text to parse back to the same names.
	 */
	public static String categoriesToString(List<Category> catlist) {
		String selvalues="";
		if(catlist != null && catlist.size()!=0){
			try{					
				for (int i = 0; i < catlist.size(); i++) {

					if (i < catlist.size() - 1) {
						selvalues = selvalues + catlist.get(i).getId()+";"+catlist.get(i).getName() + ",";
					} else {
						selvalues = selvalues + catlist.get(i).getId()+";"+catlist.get(i).getName();
					}

				}
				System.out.println("Insert lasplaying Info: "+selvalues);
			}catch(Exception err){
				Log.e(LOG_TAG, "dtoCat2Str(List<dtoCat> catlist): "+err.toString() );
				selvalues="";
			}

		}else{
			selvalues="";
		}
		return selvalues;

	}
	
	/**
	 * Defaults: background and animation index 1, volume from AppConstants.maxVolume, fireworks 0,
	 * one selected category and group, no My lesson or last played categories.
	 * myLessonSelectedCategoryIds stays null.
	 */
	public static PlaySettings createDefault(){
		PlaySettings s = new PlaySettings();
		s.setAnimationIndex(1);
		s.setBackgroundIndex(1);
		s.setVolume(AppConstants.maxVolume);
		s.setFireworks(0);
		List<String> temps = new ArrayList<String>();
		// The default group and deck use 'toeictuvungkimcuong', one of the mode strings
		// DialogCategoryChooser gives a title.
		temps.add("toeictuvungkimcuong1");
		s.setSelectedCategories(temps);
		
		temps = new ArrayList<String>();
		temps.add("toeictuvungkimcuong");
		s.setSelectedGroups(temps);
		
		s.setMyLessonSelectedCategories(new ArrayList<String>());		
		s.setCategories(new ArrayList<Category>());
		s.setDeck("toeictuvungkimcuong");
		
		
		return s;
	}

	public final List<Category> getCategories() {
		return categories;
	}

	public final void setBackgroundIndex(int backgroundIndex) {
		this.backgroundIndex = backgroundIndex;
	}

	public final void setDeck(String deck) {
		this.deck = deck;
	}

	public final void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	public final int getBackgroundIndex() {
		return backgroundIndex;
	}

	public final void setAnimationIndex(int animationIndex) {
		this.animationIndex = animationIndex;
	}

	public final void setSelectedCategories(List<String> selectedCategories) {
		this.selectedCategories = selectedCategories;
	}

	public final int getAnimationIndex() {
		return animationIndex;
	}

	public final void setVolume(int volume) {
		this.volume = volume;
	}

	public final void setSelectedGroups(List<String> selectedGroups) {
		this.selectedGroups = selectedGroups;
	}

	public final int getVolume() {
		return volume;
	}

	public final void setFireworks(int fireworks) {
		this.fireworks = fireworks;
	}

	public final void setMyLessonSelectedCategories(List<String> myLessonSelectedCategories) {
		this.myLessonSelectedCategories = myLessonSelectedCategories;
	}

	public final int getFireworks() {
		return fireworks;
	}

	public final void setMyLessonSelectedCategoryIds(List<String> myLessonSelectedCategoryIds) {
		this.myLessonSelectedCategoryIds = myLessonSelectedCategoryIds;
	}

	public final List<String> getSelectedCategories() {
		return selectedCategories;
	}

	public final List<String> getSelectedGroups() {
		return selectedGroups;
	}

	public final List<String> getMyLessonSelectedCategories() {
		return myLessonSelectedCategories;
	}

	public final String getDeck() {
		return deck;
	}

	public final List<String> getMyLessonSelectedCategoryIds() {
		return myLessonSelectedCategoryIds;
	}
}
