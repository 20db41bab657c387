package model.cse.dao;

public abstract class CSEFactoryHome {

	/**
	 * Single instance for the whole application, built when the class loads.
	 */
	private static CSEFactory instance = new CSEFactoryOracle();

	/**
	 * Retorna a factory do sigesCSE
	 * @return - a factory
	 */
	public static synchronized CSEFactory getFactory() {
		return instance;
	}
}
