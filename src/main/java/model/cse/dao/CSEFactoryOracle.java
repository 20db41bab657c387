/*
 * Implements CSEFactory with no state of its own. Each data method passes its arguments unchanged
 * to the shared instance of one Home and returns that Home's result, so nulls, empty results and
 * SQLExceptions are the Home's. getNewOrderByClause is the one method that builds its result
 * itself. No call order is needed between methods.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

/**
 * Package-private, so code outside the package reaches it only as the CSEFactory returned by
 * CSEFactoryHome.getFactory().
 */
class CSEFactoryOracle implements CSEFactory {

	/**
	 * A new, empty clause; the size (how many properties the caller will add) needs no room set aside.
	 */
	public OrderByClause getNewOrderByClause(int size) {
		return new OrderByClause();
	}

	public CursoData getCurso(Integer cdCurso) throws SQLException {
		return CursoOracleHome.getHome().findCurso(cdCurso);
	}

	public ArrayList<CursoData> getListaCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso, OrderByClause orderBy) throws SQLException {
		// Passes a null Bolonha code, so the list is never filtered by it; the three-argument
		// totalCursosActivos counts the same set.
		return CursoOracleHome.getHome().findCursosActivos(cdInstituic, cdDepart, nomeCurso, null, orderBy);
	}

	public long totalCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso) throws SQLException {
		// Null Bolonha code, matching getListaCursosActivos, so a page count and its list agree.
		return CursoOracleHome.getHome().countCursosActivos(cdInstituic, cdDepart, nomeCurso, null);
	}

	public long totalCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso, String cdBolonha) throws SQLException {
		return CursoOracleHome.getHome().countCursosActivos(cdInstituic, cdDepart, nomeCurso, cdBolonha);
	}

	public ArrayList<AnoLectivoData> getAnoLectivoByInstituicao(Integer cdInstituic) throws SQLException {
		return AnoLectivoOracleHome.getHome().findByInstituicao(cdInstituic);
	}

	public ArrayList<PeriodoData> getPeriodoByPeriodoLectivo(String cdLectivo, String languageISO) throws SQLException {
		return PeriodoOracleHome.getHome().findByPeriodoLectivo(cdLectivo, languageISO);
	}

	/**
	 * Returns the full settings object from findConfiguracao, null when the table is empty; the
	 * caller reads the grade-visibility value from it.
	 */
	public ConfiguracaoCseData getMostraNotaNaoValidada() throws SQLException {
		return ConfiguracaoCseOracleHome.getHome().findConfiguracao();
	}

	public ArrayList<AvaliacaoAlunoData> getAvaliacaoInscricaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao,
			Integer cdAnoCurr, Integer[] statusInscricao, String cdDiscip, Integer cdGruAva, String mostraNotaNaoValida, OrderByClause orderBy)
			throws SQLException {
		// mostraNotaNaoValida is passed through as given.
		return AvaliacaoAlunoOracleHome.getHome().findAvaliacoes(cdCurso, cdAluno, cdLectivo, cdDuracao, cdAnoCurr, statusInscricao, cdDiscip,
				cdGruAva, mostraNotaNaoValida, orderBy);
	}

	public long totalAvaliacaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer cdAnoCurr,
			Integer[] statusInscricao, String cdDiscip, Integer cdGruAva, String mostraNotaNaoValida) throws SQLException {
		return AvaliacaoAlunoOracleHome.getHome().countAvaliacoes(cdCurso, cdAluno, cdLectivo, cdDuracao, cdAnoCurr, statusInscricao, cdDiscip,
				cdGruAva, mostraNotaNaoValida);
	}

	/**
	 * The year is the first argument here but the Home takes the same order, so nothing is
	 * reordered.
	 */
	public LocalExameData getLocalExameByAluno(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
		return AlunoCursoOracleHome.getHome().findLocalExame(cdLectivo, cdCurso, cdAluno);
	}

	public AlunoData getSituacaoAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		return AlunoCursoOracleHome.getHome().findSituacaoAluno(cdCurso, cdAluno);
	}

	public PlanoData getAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException {
		return AlunoCursoOracleHome.getHome().findAlunoPlano(cdCurso, cdAluno);
	}

	/**
	 * The plan code must be known first, for example from getAlunoPlano.
	 */
	public RamoData getAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		return RamoOracleHome.getHome().findAlunoRamo(cdCurso, cdPlano, cdAluno);
	}

	public PlanDiscData getPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {
		return PlanDiscOracleHome.getHome().findPlanoDisciplina(cdCurso, cdPlano, cdRamo, cdDiscip);
	}
}
