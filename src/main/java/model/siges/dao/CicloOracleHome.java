/*
 * Looks up study cycles in Oracle through a lazily created singleton. findCicloById calls the
 * PL/SQL function siges.p_calc.ciclo to get one description, and findAllCiclos calls it three
 * times. The two findCiclos variants query PLANDISC for a course, plan, branch and curricular
 * year, and one of them also filters by degree. Both variants put the requested language into the
 * SQL in place of 'PT' and bind their other values. Each call opens and closes its own connection.
 */
package model.siges.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import model.SigesNetDataUtil;

import pt.bratevex.utils.common.StringUtils;

public class CicloOracleHome extends CicloHome {

	private static CicloOracleHome instance = null;

	/**
	 * Static synchronized, so it locks the class; only one instance is ever created, even under
	 * concurrent first calls.
	 */
	public static synchronized CicloOracleHome getHome() {
		if (instance == null) {
			synchronized (CicloOracleHome.class) {
				if (instance == null) {
					synchronized (CicloOracleHome.class) {
						if (instance == null) {
							instance = new CicloOracleHome();
						}
					}
				}
			}
		}
		return instance;
	}

	
	/**
	 * In this anonymous PL/SQL block, :res is bind position 1, the function's return value. The ?
	 * is position 2, the cycle code.
	 */
	private final String F_FIND_BY_ID = 
			"BEGIN :res:=siges.p_calc.ciclo(?); END;";
	
	/**
	 * Rows with branch 0 are always included along with the given branch. The function result of
	 * DEVOLVE_A_S_CUR_DISCIP is compared with the curricular year, and DISTINCT leaves one row per
	 * cycle. The 'PT' literal is what the finder replaces with the requested language.
	 */
	private final String Q_FIND_CICLOS_BY_CURSO_PLANO_RAMO = 
			" SELECT DISTINCT CICLO AS CdCiclo, siges.p_calc.ciclo(CICLO, 'PT') AS DescCiclo"
			+ " FROM PLANDISC "
			+ " WHERE CD_CURSO = ? "
			+ " AND CD_PLANO = ? "
			+ " AND CD_RAMO IN (0,?) "
			+ " AND  MANU_CSE.DEVOLVE_A_S_CUR_DISCIP( CD_CURSO, CD_PLANO, CD_RAMO,CD_DISCIP, 0 ) = ? "
			+ " ORDER BY CICLO ";
	
	/**
	 * Returns at most one row: the highest cycle among disciplines whose cycle belongs to the
	 * given degrees, none when no discipline matches. #GRAUS# is swapped for placeholders.
	 */
	private final String Q_FIND_CICLOS_IN_GRAUS = 
			" SELECT CICLO AS CdCiclo,  siges.p_calc.ciclo(CICLO,'PT') AS DescCiclo" + 
			" FROM (" + 
			" SELECT MAX(CICLO) AS CICLO" + 
			" FROM PLANDISC " + 
			" WHERE CD_CURSO = ? AND CD_PLANO = ? AND CD_RAMO IN (0,?) " +
			" AND MANU_CSE.DEVOLVE_A_S_CUR_DISCIP(CD_CURSO, CD_PLANO, CD_RAMO,CD_DISCIP, 0 ) = ? " +
			" AND CICLO IN (SELECT DISTINCT CICLO AS CdCiclo FROM CSE.T_TBGRAUS_CURSO WHERE CD_GRAU IN (#GRAUS#) )" +
			" )" + 
			" WHERE CICLO IS NOT NULL" +
			" ORDER BY CICLO ";
	
	
	/*
	 * Métodos da interface
	 */
	@Override
	public List<CicloData> findAllCiclos() throws SQLException {
        // The list always holds three entries, in the order 1, 2, T. Each entry comes from a
        // separate findCicloById call that opens its own connection. If any call fails, the
        // exception propagates and no partial list is returned.
        ArrayList<CicloData> res = new ArrayList<>();
		try {
			CicloData cicloData1 = findCicloById("1", "PT");
			CicloData cicloData2 = findCicloById("2", "PT");
			CicloData cicloData3 = findCicloById("T", "PT");
			res.add(cicloData1);
			res.add(cicloData2);
			res.add(cicloData3);
			return res;
		} catch (Throwable e) {
			throw e;
		}
	}
	
	@Override
	public CicloData findCicloById(String cicloId, String language)  throws SQLException {
		
        CicloData res = null;
        Connection conn = null;
        CallableStatement callStat = null;

        try {
            conn = SigesNetDataUtil.getSigesConnection();
            callStat = conn.prepareCall(F_FIND_BY_ID.replace("'PT'", StringUtils.isNotEmpty(language) ? "'"+language.toUpperCase()+"'" : "'PT'"));
            // The out parameter must be registered before execute. Its value is then read back
            // with getString(1) as the description.
            callStat.registerOutParameter(1, Types.VARCHAR);
            callStat.setString(2, cicloId);
            
            callStat.execute();
            // The description comes from the function, but the code is echoed from cicloId as
            // given.
            res = new CicloData(cicloId, callStat.getString(1));
        } finally {

            try {
                if (callStat != null) callStat.close();
            } catch (Throwable t) {
            }

            try {
                if (conn != null) conn.close();
            } catch (Throwable t) {
            }

        }

        return res;		
	}


	@Override
	public List<CicloData> findCiclos(Integer codeCurso, Integer codePlano,
			Integer codeRamo, Integer anoCurricular, String language) throws SQLException {

		List<CicloData> result = new ArrayList<CicloData>();
		Connection conn = null;
		PreparedStatement prepStat = null;
   
		try {
			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;

			// The language is upper-cased, and its single quotes are doubled so it stays a valid
			// SQL string literal where it replaces 'PT'. A null or empty language keeps 'PT'. For
			// example, "en" becomes 'EN'.
			prepStat = conn.prepareStatement(Q_FIND_CICLOS_BY_CURSO_PLANO_RAMO.replace("'PT'", StringUtils.isNotEmpty(language) ? "'"+language.toUpperCase().replace("'", "''")+"'" : "'PT'"));
			// The bind order must follow the placeholders in the query: curso, plano, ramo, then
			// curricular year. Each Integer is unboxed, so a null argument throws
			// NullPointerException.
			prepStat.setInt(pos++, codeCurso);
			prepStat.setInt(pos++, codePlano);
			prepStat.setInt(pos++, codeRamo);
			prepStat.setInt(pos++, anoCurricular);

			ResultSet resSet = prepStat.executeQuery();
			while (resSet.next()) {
				result.add(new CicloData(resSet.getString("CdCiclo"), resSet.getString("DescCiclo")));
			}

		} finally {

			// Close failures are printed with printStackTrace and not rethrown, so the list or the
			// original exception still reaches the caller.
			try {
				if (prepStat != null) prepStat.close();
			} catch (Throwable t) { t.printStackTrace(); }

			try {
				if (conn != null) conn.close();
			} catch (Throwable t) { t.printStackTrace(); }

		}

		return result;
	}

	@Override
	public List<CicloData> findCiclos(String graus, Integer codeCurso, Integer codePlano, Integer codeRamo, Integer anoCurricular,
			String language) throws SQLException {
		
		List<CicloData> result = new ArrayList<CicloData>();
		Connection conn = null;
		PreparedStatement prepStat = null;
   
		try {
			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			String query = Q_FIND_CICLOS_IN_GRAUS;
			// The language is put in place of 'PT' the same way as in the other findCiclos
			// variant; null or empty keeps 'PT'.
			query  = query.replace("'PT'", StringUtils.isNotEmpty(language) ? "'"+language.toUpperCase().replace("'", "''")+"'" : "'PT'");
			// A null graus throws NullPointerException here. An empty string yields one empty
			// entry, which gives a single placeholder bound to "".
			String[] grausList = graus.split(",");
			StringBuilder grausPlaceholders = new StringBuilder();
			// One ? is written per entry, separated by commas. For example, three entries give
			// "?,?,?".
			for (int i = 0; i < grausList.length; i++) {
				if (i > 0) grausPlaceholders.append(',');
				grausPlaceholders.append('?');
			}
			// The placeholders replace #GRAUS# before the statement is prepared. The number of ?
			// marks therefore equals the number of values bound in the loop below.
			query = query.replace("#GRAUS#", grausPlaceholders.toString());
			
			prepStat = conn.prepareStatement(query);
			// The four integers come first because their placeholders sit in the outer WHERE
			// before the IN list.
			prepStat.setInt(pos++, codeCurso);
			prepStat.setInt(pos++, codePlano);
			prepStat.setInt(pos++, codeRamo);
			prepStat.setInt(pos++, anoCurricular);
			for (String grau : grausList) {
				String value = grau.trim();
				// Surrounding quotes are stripped so that a quoted list still binds plain values.
				// For example, "'1', 2" binds "1" and "2". The length check keeps a lone "'" as it
				// is, because substring(1, 0) on it would throw.
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
					value = value.substring(1, value.length() - 1);
				}
				prepStat.setString(pos++, value);
			}
			
		
			ResultSet resSet = prepStat.executeQuery();
			// Because of MAX in the subquery, this loop adds at most one cycle.
			while (resSet.next()) {
				result.add(new CicloData(resSet.getString("CdCiclo"), resSet.getString("DescCiclo")));
			}

		} finally {

			try {
				if (prepStat != null) prepStat.close();
			} catch (Throwable t) { t.printStackTrace(); }

			try {
				if (conn != null) conn.close();
			} catch (Throwable t) { t.printStackTrace(); }

		}

		return result;
	}
}
