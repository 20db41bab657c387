/*
 * Holds one SIGESFactoryOracle, created at class load and returned by every getFactory call.
 */
package model.siges.dao;

public abstract class SIGESFactoryHome {

	private static SIGESFactory	instance	= null;

	static {

		instance = new SIGESFactoryOracle();
	}

	public synchronized static SIGESFactory getFactory() {

		return instance;
	}
}
