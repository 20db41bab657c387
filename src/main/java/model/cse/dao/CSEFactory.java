/*
 * Declares the course-database lookups the rest of the program calls: courses, academic years and
 * periods, a settings row, a student's grades with a matching count, and a student's exam place,
 * situation, plan, branch and plan discipline. CSEFactoryOracle implements it, forwarding most
 * calls to a Home singleton.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

/**
 * Data-access facade for courses, students, plans and grades. Obtain it through CSEFactoryHome.getFactory().
 */
public interface CSEFactory {

	/**
	 * The implementation ignores size and returns a new empty clause.
	 */
	public OrderByClause getNewOrderByClause(int size);

	public CursoData getCurso(Integer cdCurso) throws SQLException;

	public ArrayList<CursoData> getListaCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso, OrderByClause orderBy) throws SQLException;

	public long totalCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso) throws SQLException;

	/**
	 * The only four-argument overload, so calls passing null for the first three stay unambiguous.
	 */
	public long totalCursosActivos(Integer cdInstituic, Integer cdDepart, String nomeCurso, String cdBolonha) throws SQLException;

	public ArrayList<AnoLectivoData> getAnoLectivoByInstituicao(Integer cdInstituic) throws SQLException;

	public ArrayList<PeriodoData> getPeriodoByPeriodoLectivo(String cdLectivo, String languageISO) throws SQLException;

	/**
	 * Returns the whole settings row, or null when there is none, not just a flag.
	 */
	public ConfiguracaoCseData getMostraNotaNaoValidada() throws SQLException;

	/**
	 * Null or empty filters add no condition; the rows come ordered by year, discipline, period
	 * and season unless orderBy rewrites the query.
	 */
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoInscricaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao,
			Integer cdAnoCurr, Integer[] statusInscricao, String cdDiscip, Integer cdGruAva, String mostraNotaNaoValida, OrderByClause orderBy)
			throws SQLException;

	/**
	 * Takes the same filters as getAvaliacaoInscricaoAluno, less orderBy, and counts the rows it
	 * would return.
	 */
	public long totalAvaliacaoAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer cdAnoCurr,
			Integer[] statusInscricao, String cdDiscip, Integer cdGruAva, String mostraNotaNaoValida) throws SQLException;

	/**
	 * Takes the year first, unlike the other per-student lookups, which start with the course.
	 */
	public LocalExameData getLocalExameByAluno(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;

	public AlunoData getSituacaoAluno(Integer cdCurso, Long cdAluno) throws SQLException;

	public PlanoData getAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException;

	public RamoData getAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;

	public PlanDiscData getPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;
}
