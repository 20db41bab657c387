/*
 * Reads equivalence rows from the cse schema with two prepared queries. Each call opens its own
 * connection from SigesNetDataUtil and binds every argument as an int. It then maps rows to
 * DisciplinaEquivalenciasData through the inherited curRowData or curListRowsData. Finally, it
 * closes the statement and the connection in a finally block. getHome hands out one shared
 * instance, created on first use.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class DisciplinaEquivalenciasOracleHome extends DisciplinaEquivalenciasHome {

	private static DisciplinaEquivalenciasOracleHome	instance					= null;
	/**
	 * Lists cse.t_disequiv rows for one source cd_curso, cd_plano, cd_ramo and cd_discip. Each row
	 * is joined to cse.t_plandisc on the four equivalent key columns, to cse.t_planos on the
	 * source course and plan, and to cse.t_tbdiscip for the description. A row must pass all three
	 * cd_publico tests, and rows come back ordered by nr_Conjunt.
	 */
	private static final String							Q_FIND_BY_CURSO_PLANO_RAMO_DISCIP	="select d.ds_discip as "+FIELD_DS_DIS_EQU+", "+
			" de.cd_dis_equ as "+FIELD_CD_DIS_EQU+", "+" de.nr_Conjunt as "+FIELD_NR_CONJUNT+", "+			
			" de.cd_cur_equ as "+FIELD_CD_CUR_EQU+", "+" de.cd_pla_equ as "+FIELD_CD_PLA_EQU+", "+
			" de.cd_ram_equ as "+FIELD_CD_RAM_EQU+", "+" de.nr_pondera as "+FIELD_NR_PONDERA+", "+
			" pd.home_page as "+FIELD_HOMEPAGE_PRE+" "+
			" from cse.t_disequiv de, cse.t_plandisc pd, cse.t_planos p, cse.t_tbdiscip d "+
			" where de.cd_curso = ? "+ 
			" and de.cd_plano = ? "+
			" and de.cd_ramo = ? " +
			" and de.cd_discip =  ? "+
			" and pd.cd_curso = de.cd_cur_equ "+
			" and pd.cd_plano = de.cd_pla_equ "+
			" and pd.cd_ramo = de.cd_ram_equ "+
			" and pd.cd_discip = de.cd_dis_equ "+
			" and p.cd_curso = de.cd_curso "+
			" and p.cd_plano = de.cd_plano "+
			" and de.cd_dis_equ = d.cd_discip "+
			" and de.cd_publico='S' "+ //publico
			" and p.cd_publico='S' "+ //publico
			" and d.cd_publico='S' "+ //publico
			" order by de.nr_Conjunt ";

	/**
	 * Reads one cse.t_disequiv row by its six key columns. Unlike the list query, it also returns
	 * cd_Nivel, cd_Gru_Equ and cd_Opc_Equ, but it returns no description and no home page.
	 */
	private static final String							Q_FIND_BY_PK			="select cd_Curso as "+FIELD_CD_CURSO+", "+" cd_Plano as "+FIELD_CD_PLANO+", "+
			" cd_Ramo as "+FIELD_CD_RAMO+", "+" cd_Discip as "+FIELD_CD_DISCIP+", "+" nr_Conjunt as "+FIELD_NR_CONJUNT+", "+
			" cd_Nivel as "+FIELD_CD_NIVEL+", "+" cd_Cur_Equ as "+FIELD_CD_CUR_EQU+", "+" cd_Pla_Equ as "+FIELD_CD_PLA_EQU+", "+							
			" cd_Ram_Equ as "+FIELD_CD_RAM_EQU+", "+" cd_Dis_Equ as "+FIELD_CD_DIS_EQU+", "+" cd_Gru_Equ as "+FIELD_CD_GRU_EQU+", "+
			" cd_Opc_Equ as "+FIELD_CD_OPC_EQU+", "+" nr_pondera as "+FIELD_NR_PONDERA+" "+
			" from cse.t_disequiv "+
			" where cd_Curso = ? "+
			" and cd_Plano = ? "+
			" and cd_Ramo = ? "+
			" and cd_Discip = ? "+
			" and nr_Conjunt = ? "+
			" and cd_Nivel = ? and cd_publico='S' ";

	/**
	 * The method itself is synchronized, so the null check and the creation run under the class
	 * lock and getHome builds at most one instance.
	 */
	public static synchronized DisciplinaEquivalenciasOracleHome getHome() {

		if (instance == null) {
			synchronized (DisciplinaEquivalenciasOracleHome.class) {
				if (instance == null) {
					synchronized (DisciplinaEquivalenciasOracleHome.class) {
						instance = new DisciplinaEquivalenciasOracleHome();
					}
				}
			}
		}

		return instance;

	}

	@Override
	public ArrayList<DisciplinaEquivalenciasData> findAllDiscipEquiv(Integer cdCurso,  Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {

		ArrayList<DisciplinaEquivalenciasData>	res			= null;
		Connection								conn		= null;
		PreparedStatement						prepStat	= null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_CURSO_PLANO_RAMO_DISCIP);
			// setInt unboxes each Integer, so a null argument throws NullPointerException here,
			// after the connection is open; the finally block still closes it.
			prepStat.setInt(1, cdCurso);
			prepStat.setInt(2, cdPlano);
			prepStat.setInt(3, cdRamo);
			// The Long is narrowed with intValue, so for example 3000000000 would bind as
			// -1294967296.
			prepStat.setInt(4, cdDiscip.intValue());
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);

		} finally {
			// If getSigesConnection failed, prepStat is still null and close throws
			// NullPointerException. This catch swallows it, so the first exception is the one that
			// propagates.
			try {
				prepStat.close();
			} catch (Throwable t) {
			}
			try {
				conn.close();
			} catch (Throwable t) {
			}
		}

		return res;

	}

	@Override
	public DisciplinaEquivalenciasData findDisciplinaEquivalenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdEquiv, Integer nrConjunt, Integer cdNivel) throws SQLException {
		
        DisciplinaEquivalenciasData res = null;

        Connection conn = null;
        PreparedStatement prepStat = null;
        try
        {
            conn = SigesNetDataUtil.getSigesConnection();
            prepStat = conn.prepareStatement(Q_FIND_BY_PK);
            prepStat.setInt (1, cdCurso);
            prepStat.setInt (2, cdPlano);
            prepStat.setInt (3, cdRamo);
            prepStat.setInt (4, cdEquiv.intValue());
            prepStat.setInt (5, nrConjunt);
            prepStat.setInt (6, cdNivel);    

            ResultSet resSet = prepStat.executeQuery();
            // Only the first row is mapped, and res stays null when the key matches nothing or the
            // row's cd_publico is not S.
            if (resSet.next())
            {
                res = curRowData(resSet, DATA_OBJECT_CLASS);
            }
        }
        finally {
            try {prepStat.close();} catch (Throwable t) {}
            try {conn.close();} catch (Throwable t) {}
        }

        return res; 
	}

}
