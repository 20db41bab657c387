/*
 * Declares the typed session key under which each navigation bar menu builder is kept, mapped by a
 * string.
 */
package tasks;

import java.util.HashMap;

import tasks.sessiondefinition.SessionKey;

import viewhelper.util.navigationbar.NavbarBuilder;

public class NavbarSessionKeys {
    
    /**
     * The session key that stores the menus. 
     */
    public final static SessionKey<HashMap<String,NavbarBuilder>> MENUS = 
    new SessionKey<HashMap<String,NavbarBuilder>>("SES_NavBar", (short) 4);
}
