package model.cxa.dao;

/**
 * Classe CXAFactoryHome
 * <p/>
 * Esta classe producao instâncias concretes de CXAFactory, que podem ser usadas para
 * obter informação sobre os dados armazenados.
 */
public class CXAFactoryHome {

    static private CXAFactory instance = null;

    static {
            // Built once, when the class loads. Every getFactory caller shares this single
            // CXAFactoryOracle, and any constructor failure surfaces on first use of the class.
            instance = new CXAFactoryOracle();
    }

    public static CXAFactory getFactory() {
        return instance;
    }
}
