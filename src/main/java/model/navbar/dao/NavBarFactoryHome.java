/*
 * Returns one NavBarFactoryPostgresql, created at class load, shared by every caller.
 */
package model.navbar.dao;

public abstract class NavBarFactoryHome {

    private static final NavBarFactory instance = new NavBarFactoryPostgresql();

    public static synchronized NavBarFactory getFactory() {
        return instance;
    }
}
