/*
 * Plain holder for a lesson category: an id, a rank, a name, a label and a site, each with a
 * getter and a setter.
 */
package com.velmerio.study.english.model;

import java.util.Date;

public final class Category {
	
	public Category(){
	}

	public Category(int id, int rank, String path, String name, String label,
			String site, Date timestamp) {

		this.id = id;
		this.rank= rank;
		this.name = name;
		this.label = label;
		this.site = site;
	}

	/**
	 * Package-private, as are name, label and site, so other classes in the model package can read
	 * and write them directly.
	 */
	int id;
	private int rank;
	String name;
	public final int getId() {
		return id;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final String getLabel() {
		return label;
	}

	public final void setSite(String site) {
		this.site = site;
	}

	public final void setRank(int rank) {
		this.rank = rank;
	}

	public final int getRank() {
		return rank;
	}

	public final String getSite() {
		return site;
	}

	String label;
	String site;
}
