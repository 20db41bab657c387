package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Data-access facade for enrolment requirements. Obtain it through SIAFactoryHome.getFactory().
 */
public interface SIAFactory {

	/**
	 * The requirements already met by the enrolment in the year.
	 */
	public ArrayList<PreRequisitosMatriculaData> getPreRequisitosMatricula(String cdLectivo, Long nrMatricula) throws SQLException;

	/**
	 * Records that the enrolment met the named requirement.
	 */
	public void insertPreRequisitoMatricula(String cdLectivo, Long nrMatricula, String idPreRequisito) throws SQLException;
}
