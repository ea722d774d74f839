package com.velmerio.study.english.model;

import android.util.Log;

import com.velmerio.study.english.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings for one play session, with static helpers that turn lists into comma-separated strings
 * and back.
 */
public final class PlaySettings {
	
	private static String LOG_TAG = "Personas";

	private int groupIndex;
	private int subIndex;
	private int limit;
	private int offset;
	
	private List<String> sourceNames ;
	private List<String> sourceIds ;
	private List<String> selectedIds ;
	private List<String> selectedNames ;
	
	private String deck;
	
	private List<Category> categories; 
	
	/**
	 * Splits on commas and never returns null: null or "" gives an empty list. Example: "a,,b"
	 * gives [a, "", b], but "a,b," gives [a, b] because String.split drops trailing empty items.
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
	 * Parses "id;name" items separated by commas, e.g. "3;Food,7;Travel" gives ids 3 and 7 named
	 * Food and Travel. Null or "" gives an empty list.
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
						// If the id is not a number, or the item has no ";name" part, the id
						// becomes -1 and name and label stay unset.
						try{
							tempdto.setId(Integer.parseInt(catnames[0]));
							tempdto.setName(catnames[1]);
							tempdto.setLabel(catnames[1]);
						}catch(Exception err){
							tempdto.setId(-1);
						}
					}else{
						// Reached for an item such as ";", which String.split turns into no parts
						// at all.
						tempdto.setId(-1);
						tempdto.setName("");
						tempdto.setLabel("");
					}
					// Every parsed category gets this fixed site value.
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
		// A null or empty list gives "". Commas inside items are not escaped, so parseStringList
		// may not return the same items.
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
	 * Ids as strings in list order; null or empty input gives an empty list.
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
	
	/**
	 * Built by string concatenation, so a null name becomes the text "null".
	 */
	public static List<String> categoryNames(List<Category> catlist) {
		List<String> strlist = null;
		if(catlist != null && catlist.size()!=0){
			strlist = new ArrayList<String>();
			try{					
				for(int i=0;i<catlist.size();i++){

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
	 * Inverse of parseCategories: ids 3 and 7 named Food and Travel give "3;Food,7;Travel". A name
	 * containing ',' or ';' will not parse back the same. Null or empty input gives "".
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
	 * Defaults: group and sub index 1, limit from AppConstants.textSize, offset 0, one built-in
	 * source and deck, no selected ids or categories. selectedNames stays null.
	 */
	public static PlaySettings createDefault(){
		PlaySettings s = new PlaySettings();
		s.setSubIndex(1);
		s.setGroupIndex(1);
		s.setLimit(AppConstants.textSize);
		s.setOffset(0);
		List<String> temps = new ArrayList<String>();
		temps.add("toeictuvungkimcuong1");
		s.setSourceNames(temps);
		
		temps = new ArrayList<String>();
		temps.add("toeictuvungkimcuong");
		s.setSourceIds(temps);
		
		s.setSelectedIds(new ArrayList<String>());		
		s.setCategories(new ArrayList<Category>());
		s.setDeck("toeictuvungkimcuong");
		
		
		return s;
	}

	public final List<Category> getCategories() {
		return categories;
	}

	public final void setGroupIndex(int groupIndex) {
		this.groupIndex = groupIndex;
	}

	public final void setDeck(String deck) {
		this.deck = deck;
	}

	public final void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	public final int getGroupIndex() {
		return groupIndex;
	}

	public final void setSubIndex(int subIndex) {
		this.subIndex = subIndex;
	}

	public final void setSourceNames(List<String> sourceNames) {
		this.sourceNames = sourceNames;
	}

	public final int getSubIndex() {
		return subIndex;
	}

	public final void setLimit(int limit) {
		this.limit = limit;
	}

	public final void setSourceIds(List<String> sourceIds) {
		this.sourceIds = sourceIds;
	}

	public final int getLimit() {
		return limit;
	}

	public final void setOffset(int offset) {
		this.offset = offset;
	}

	public final void setSelectedIds(List<String> selectedIds) {
		this.selectedIds = selectedIds;
	}

	public final int getOffset() {
		return offset;
	}

	public final void setSelectedNames(List<String> selectedNames) {
		this.selectedNames = selectedNames;
	}

	public final List<String> getSourceNames() {
		return sourceNames;
	}

	public final List<String> getSourceIds() {
		return sourceIds;
	}

	public final List<String> getSelectedIds() {
		return selectedIds;
	}

	public final String getDeck() {
		return deck;
	}

	public final List<String> getSelectedNames() {
		return selectedNames;
	}
}
