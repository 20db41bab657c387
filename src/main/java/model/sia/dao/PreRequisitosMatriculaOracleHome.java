/*
 * Reads and adds rows of sia_optico.t_pre_req_matricula through SigesStatement, using the one
 * instance getHome returns. findByMatricula maps each row into PreRequisitosMatriculaData, and
 * insert stamps the new row with the database time.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesStatement;

/**
 * The requirements met by each enrolment (sia_optico.t_pre_req_matricula).
 */
public class PreRequisitosMatriculaOracleHome extends DaoHome<PreRequisitosMatriculaData> {

	private static PreRequisitosMatriculaOracleHome instance = new PreRequisitosMatriculaOracleHome();

	/**
	 * Rows come ordered by dt_validacao, which INSERT sets to sysdate, so an enrolment's
	 * requirements list in the order they were recorded, with ties broken by id_pre_requisito.
	 */
	private static final String Q_FIND = " select cd_lectivo as CdLectivo, nr_matricula as NrMatricula, "
			+ " id_pre_requisito as IdPreRequisito from sia_optico.t_pre_req_matricula "
			+ " where cd_lectivo = ? and nr_matricula = ? order by dt_validacao, id_pre_requisito ";

	private static final String INSERT = " insert into sia_optico.t_pre_req_matricula (cd_lectivo, nr_matricula, id_pre_requisito, "
			+ " dt_validacao) values (?, ?, ?, sysdate) ";

	public static synchronized PreRequisitosMatriculaOracleHome getHome() {
		return instance;
	}

	/**
	 * Binds cdLectivo then nrMatricula, matching the two placeholders; an enrolment with no rows
	 * gives back whatever the query helper returns for an empty result.
	 */
	public ArrayList<PreRequisitosMatriculaData> findByMatricula(String cdLectivo, Long nrMatricula) throws SQLException {
		return SigesStatement.query(Q_FIND, Arrays.asList(cdLectivo, nrMatricula),
				resSet -> curListRowsData(resSet, PreRequisitosMatriculaData.class));
	}

	public void insert(String cdLectivo, Long nrMatricula, String idPreRequisito) throws SQLException {
		// Binds the three values in column order; dt_validacao is never a parameter, because the
		// database fills it.
		SigesStatement.update(INSERT, Arrays.asList(cdLectivo, nrMatricula, idPreRequisito));
	}
}
