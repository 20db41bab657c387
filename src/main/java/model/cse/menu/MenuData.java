package model.cse.menu;

/**
 * Superclass for all the menus
 */
public abstract class MenuData {}
