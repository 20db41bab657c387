package model.sia.dao;

public abstract class SIAFactoryHome {

	/**
	 * The single Oracle-backed factory, created at class load and always returned.
	 */
	private static SIAFactory instance = new SIAFactoryOracle();

	/**
	 * Retorna a factory do sigesSIA
	 * @return - a factory
	 */
	public static synchronized SIAFactory getFactory() {
		return instance;
	}
}
