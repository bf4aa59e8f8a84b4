/*
 * Declares an empty public class with no fields or methods.
 */
package vn.telladex.blackpink_wallpaper;

public class DataBindingInfo {}
