package model.csd.dao;

public abstract class CSDFactoryHome {

	/**
	 * Created once at class load, so the synchronized getter only returns the same instance.
	 */
	private static CSDFactoryOracle instance	= null;

	static  {
		instance	= new CSDFactoryOracle();
	}

	/**
	 * Retorna a factory do sigesCSD
	 * @return - a factory
	 */
	public static synchronized CSDFactory getFactory() {
		return instance;
	}
}
