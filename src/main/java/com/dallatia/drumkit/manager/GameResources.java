/*
 * Static flags and the last rounded hit time shared by recording sprites.
 */
package com.dallatia.drumkit.manager;

public class GameResources {

	public static float lastValue;
	public static boolean record = false;
	public static boolean isfirstValue = true;
	
	public static boolean play = false;
}
