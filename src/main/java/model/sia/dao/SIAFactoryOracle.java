/*
 * Implements SIAFactory by passing each call, with its arguments in the same order, to the
 * PreRequisitosMatriculaOracleHome from getHome(). It keeps no state, so results and exceptions
 * come straight from that Home.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;

class SIAFactoryOracle implements SIAFactory {

	public ArrayList<PreRequisitosMatriculaData> getPreRequisitosMatricula(String cdLectivo, Long nrMatricula) throws SQLException {
		return PreRequisitosMatriculaOracleHome.getHome().findByMatricula(cdLectivo, nrMatricula);
	}

	public void insertPreRequisitoMatricula(String cdLectivo, Long nrMatricula, String idPreRequisito) throws SQLException {
		PreRequisitosMatriculaOracleHome.getHome().insert(cdLectivo, nrMatricula, idPreRequisito);
	}
}
