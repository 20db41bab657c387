/*
 * Looks up single rows about one student in one course, each through first, which returns the
 * first mapped row or null when nothing matches. It also lists the students of a school year. The
 * plan lookup picks the student's record for the highest cd_lectivo he has in that course.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesStatement;

/**
 * A student in a course: his situation (cse.t_alunos), the plan of his latest year (cse.t_histalun) and where he
 * sits exams (cse.t_local_exame); the students of a school year (cse.t_histalun).
 */
public class AlunoCursoOracleHome extends DaoHome<AlunoData> {

	private static AlunoCursoOracleHome instance = new AlunoCursoOracleHome();

	private static final String Q_SITUACAO = " select cd_curso as CdCurso, cd_aluno as CdAluno, cd_situacao as CdSituacao "
			+ " from cse.t_alunos where cd_curso = ? and cd_aluno = ? ";

	/**
	 * The subquery finds the student's latest year in the course; if that year has several history
	 * rows, first returns only one of them.
	 */
	private static final String Q_PLANO = " select h.cd_curso as CdCurso, h.cd_plano as CdPlano from cse.t_histalun h "
			+ " where h.cd_curso = ? and h.cd_aluno = ? and h.cd_lectivo = (select max(l.cd_lectivo) from cse.t_histalun l "
			+ " where l.cd_curso = h.cd_curso and l.cd_aluno = h.cd_aluno) ";

	private static final String Q_LOCAL_EXAME = " select cd_lectivo as CdLectivo, cd_curso as CdCurso, cd_aluno as CdAluno, "
			+ " ds_local as DsLocal, cd_pais as CdPais from cse.t_local_exame "
			+ " where cd_lectivo = ? and cd_curso = ? and cd_aluno = ? ";

	/**
	 * distinct leaves one row per student though he may have several history rows in the year;
	 * rows are ordered by student code.
	 */
	private static final String Q_ALUNOS_LECTIVO = " select distinct cd_aluno as CdAluno, cd_lectivo as CdAnoLectivo "
			+ " from cse.t_histalun where cd_lectivo = ? order by 1 ";

	public static synchronized AlunoCursoOracleHome getHome() {
		return instance;
	}

	public AlunoData findSituacaoAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		return first(Q_SITUACAO, AlunoData.class, cdCurso, cdAluno);
	}

	public PlanoData findAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException {
		return first(Q_PLANO, PlanoData.class, cdCurso, cdAluno);
	}

	public LocalExameData findLocalExame(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return first(Q_LOCAL_EXAME, LocalExameData.class, cdLectivo, cdCurso, cdAluno);
	}

	/**
	 * Maps rows to AlunoTurmaData through CdAluno and CdAnoLectivo, the same aliases
	 * DocenteTurmaOracleHome uses for students.
	 */
	public ArrayList<AlunoTurmaData> findAlunosLectivo(String cdLectivo) throws SQLException {
		return SigesStatement.query(Q_ALUNOS_LECTIVO, Arrays.asList(cdLectivo), resSet -> curListRowsData(resSet, AlunoTurmaData.class));
	}

	/**
	 * Generic over the row class so each lookup maps to its own data type; an empty result gives
	 * null.
	 */
	private <E> E first(String query, Class<E> cls, Object... params) throws SQLException {
		ArrayList<E> res = SigesStatement.query(query, Arrays.asList(params), resSet -> curListRowsData(resSet, cls));
		return res.isEmpty() ? null : res.get(0);
	}
}
