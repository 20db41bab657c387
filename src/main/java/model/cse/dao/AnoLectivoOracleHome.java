/*
 * Lists an institution's school years by taking every year code found in the student history of
 * its courses, each paired with a form for display. Only findByInstituicao runs a query; every
 * other lookup here throws UnsupportedOperationException.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.SigesStatement;

/**
 * The school years of an institution: those in which students of its courses have a record (cse.t_histalun).
 */
public class AnoLectivoOracleHome extends AnoLectivoHome {

	private static AnoLectivoOracleHome instance = new AnoLectivoOracleHome();

	/**
	 * The join to cse.t_cursos limits years to the institution's courses, and distinct keeps one
	 * row per year. CdLectivoForm puts a slash after the first four characters of the code, e.g.
	 * 123456 gives 1234/56. Rows come newest first by descending code.
	 */
	private static final String Q_FIND_BY_INSTITUICAO = " select distinct h.cd_lectivo as CdLectivo, "
			+ " substr(h.cd_lectivo, 1, 4) || '/' || substr(h.cd_lectivo, 5, 2) as CdLectivoForm "
			+ " from cse.t_histalun h join cse.t_cursos c on c.cd_curso = h.cd_curso "
			+ " where c.cd_instituic = ? order by 1 desc ";

	public static synchronized AnoLectivoOracleHome getHome() {
		return instance;
	}

	public ArrayList<AnoLectivoData> findByInstituicao(Integer cdInstituicao) throws SQLException {
		// The institution code is the only param; rows map to DATA_OBJECT_CLASS.
		return SigesStatement.query(Q_FIND_BY_INSTITUICAO, Arrays.asList(cdInstituicao), resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
	}

	public AnoLectivoData findByDate(Integer cdInstituicao, Timestamp data) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public AnoLectivoData findById(String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public AnoLectivoData findLastAnoLectivoWithPropinas(Long cdAluno) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findAll() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findByInstituicaoDocente(Integer cdInstituicao, Integer cdCurso, String cdDocente) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findByDocenteOfPauta(String cdDocente) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findByInstituicaoTurmaUnica(Integer cdInstituicao, Integer cdCurso, String cdTurma, String cdLectivo)
			throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findByHistDocente(String cdDocente) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findByInstituicaoDisciplina(Integer cdInstituicao, Long cdDisciplina, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findByInstituicaoWithHorario(Integer cdInstituicao, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public String findLastLectivo(Integer cdCurso, Long cdAluno) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<AnoLectivoData> findByCursoAndAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public String checkASCurricular(String cdLectivo, Integer cdCurso, Long cdAluno, Integer curricular, Integer ano, Integer cdInstituicao,
			Integer cdConfigDbTemp) throws SQLException {
		throw new UnsupportedOperationException();
	}
}
