package model.cse.menu;

/**
 * To implement the factory design pattern.
 * Returns the static instance of the factory object.
 */
public class MenuFactoryHome {
	/**
	 * String markers for the enabled or disabled state of a menu option.
	 */
	public static final String ENABLE="enable";
	public static final String DISABLE="disable";
	private static MenuFactory instance=null;
	
	static { 
		// Built once when the class loads, so getFactory never returns null and always returns
		// this Oracle factory.
		instance=new MenuFactoryOracle();
	}
	
	/**
	 * Returns the static instance of the factory class
	 * 
	 * @return the static instance of the factory class
	 */
	public static MenuFactory getFactory() {
		return instance;
	}
}
