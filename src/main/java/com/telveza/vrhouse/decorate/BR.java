/*
 * Assigns each name a distinct int constant, numbered consecutively from 0 to 26 in declaration
 * order. The values are compile-time constants, so Java inlines them into every class that reads
 * them. Changing a number therefore needs those classes rebuilt.
 */
package com.telveza.vrhouse.decorate;

public class BR {

    public static final int _all = 0;

    /**
     * Inside this class, the simple name R refers to this int constant rather than to any class
     * named R.
     */
    public static final int R = 1;

    public static final int act = 2;

    public static final int actViewModel = 3;

    public static final int activity = 4;

    public static final int adapter = 5;

    public static final int clickSpaceHandle = 6;

    public static final int community = 7;

    public static final int decoHandle = 8;

    public static final int entity = 9;

    public static final int frg = 10;

    public static final int isSelected = 11;

    public static final int isShowEmpty = 12;

    public static final int item = 13;

    public static final int itemViewModel = 14;

    public static final int model = 15;

    public static final int name = 16;

    public static final int position = 17;

    public static final int property = 18;

    public static final int selected = 19;

    public static final int showAll = 20;

    public static final int showCopy = 21;

    public static final int typeface = 22;

    public static final int url = 23;

    public static final int view = 24;

    public static final int viewModel = 25;

    public static final int vm = 26;
}
