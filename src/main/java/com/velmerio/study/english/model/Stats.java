/*
 * Plain holder for a count with a start time and an end time stored as longs.
 */
package com.velmerio.study.english.model;

public class Stats {

	public int count;
	public long endTime;
	public long startTime;
	
}
