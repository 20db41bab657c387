/*
 * Creates one CSHFactoryOracle when the class loads and returns that same instance from every
 * getFactory call.
 */
package model.csh.dao;

public abstract class CSHFactoryHome {

	private static CSHFactoryOracle instance = null;

	static {

		instance = new CSHFactoryOracle();
	}

	public synchronized static CSHFactory getFactory() {

		return instance;
	}

}
