/*
 * Declares one entry point for SIGES reference lookups: counts, lists and single-record fetches
 * for nationalities, institutions, postal codes, districts, courses, professions, cycles,
 * departments, identity types and more. Many counts have a list method taking the same filter
 * arguments, with the list adding an OrderByClause of the kind getNewOrderByClause returns. Most
 * methods declare only SQLException. Some declare java.lang.Exception, the four
 * getAllInstituicaoByHorario methods also declare ConfigurationException, and getNewOrderByClause
 * and touchSiges declare no checked exception.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pt.bratevex.utils.config.ConfigurationException;

import util.sql.OrderByClause;

public interface SIGESFactory {

	/**
	 * Returns a boxed Boolean rather than boolean, so a caller that unboxes the result must allow
	 * for null.
	 */
	public Boolean codigoPostalExists(String codPostal, String localidade) throws java.sql.SQLException;

	public long countAll() throws java.sql.SQLException;

	/**
	 * Count side of getAllByPartialCursoAndInstituicao, with the same three filters in the same
	 * order.
	 */
	public long countAllByPartialCursoAndInstituicao(String partialDsCurso, String partialDsInstituic, String abreviaturaUo)
			throws java.sql.SQLException;

	/**
	 * Overload with a leading Integer type code; the String-only overload below takes just the
	 * partial description.
	 */
	public long countAllByPartialDsInstituic(Integer cdTipo, String partialDsInstituicao) throws java.sql.SQLException;

	public long countAllByPartialDsInstituic(String partialDsInstituic) throws java.sql.SQLException;

	public long countAllByPartialDsInstituicEnsinoSecundario(String partialDsInstituic) throws java.sql.SQLException;

	public long countAllByPartialDsInstituicEnsinoSuperior(String partialDsInstituic) throws java.sql.SQLException;

	public long countAllByPartialDsProfissao(String partialDsProfissao) throws java.sql.SQLException;

	/**
	 * Same name and parameter type as NacionalidadesHome's count by partial nationality.
	 */
	public long countAllByPartialNacionalidade(String partialDsNacionalidade) throws java.sql.SQLException;

	public long countAllByPartialNaturalidade(String partialDsNaturalidade) throws java.sql.SQLException;

	/**
	 * Takes institution then course, the reverse of countAllByPartialCursoAndInstituicao; both are
	 * Strings, so a swapped call still compiles.
	 */
	public long countAllCursoProvenienciaByInstituicao(String partialDsInstituic, String partialDsCurso)
			throws java.sql.SQLException;

	public long countAllInstProveniencia() throws java.sql.SQLException;

	/**
	 * Overload of countAllInstProveniencia that adds an Integer type code.
	 */
	public long countAllInstProveniencia(Integer cdTipo) throws java.sql.SQLException;

	public long countAllInstProvenienciaEnsinoSecundario() throws java.sql.SQLException;

	public long countAllInstProvenienciaEnsinoSuperior() throws java.sql.SQLException;

	public long countAllProfissaoByGrupo(Integer cdGrupo) throws java.sql.SQLException;

	public long countCodPostais(String codPostal, String localidade, String concelho) throws java.sql.SQLException;

	public long countDepartamentosByFilters(Integer cdInstituicao, String partialDsDepartamento) throws java.sql.SQLException;

	/**
	 * Returns int, while every other count here returns long.
	 */
	public int countInstituicaoWithHorarios() throws java.sql.SQLException;

	public long countNatural(String tipo, String pais, String arquipelago) throws java.sql.SQLException;

	public long countPaises() throws java.sql.SQLException;

	public ArrayList<JobData> findAllBrokenOrFailureJobs() throws java.sql.SQLException;

	public ArrayList<model.siges.dao.AlunoDeficienciasData> getAllApoioDeficiencias() throws java.sql.SQLException;

	public ArrayList<ArquivoBIData> getAllArquivoBI() throws java.sql.SQLException;

	public ArrayList<model.siges.dao.CursosProvenienciaData> getAllByPartialCursoAndInstituicao(String partialDsCurso,
			String partialDsInstituic, String abreviaturaUo, OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<HablitacoesProfissoesData> getAllByPartialDsProfissao(String partialDsProfissao, OrderByClause orderBy)
			throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getAllByPartialNaturalidade(String partialDsNaturalidade,
			OrderByClause orderBy) throws java.sql.SQLException;

	/**
	 * Returns List rather than ArrayList, like getAllGrupoProfissao and both getCiclos overloads.
	 */
	public List<model.siges.dao.CicloData> getAllCiclos() throws java.sql.SQLException;

	/**
	 * Parameters follow countAllCursoProvenienciaByInstituicao's order, institution before course,
	 * plus the ordering.
	 */
	public ArrayList<CursosProvenienciaData> getAllCursoProvenienciaByInstituicao(String partialDsInstituic,
			String partialDsCurso, OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<AlunoDeficienciasData> getAllDeficiencias() throws java.sql.SQLException;

	public ArrayList<model.siges.dao.EstadoCivilData> getAllEstadoCivil() throws java.sql.SQLException;

	public List<GrupoProfissaoData> getAllGrupoProfissao() throws java.sql.SQLException;

	public ArrayList<HablitacoesProfissoesData> getAllHablitacoes() throws java.sql.SQLException;

	/**
	 * Declares java.lang.Exception rather than SQLException, so callers must catch or rethrow
	 * Exception.
	 */
	public ArrayList<InstituicaoData> getAllInstituic() throws java.lang.Exception;

	/**
	 * cdAno is a Long here but a String in the docente and turma variants.
	 */
	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioAluno(Integer cdAluno, Long cdAno, String cdTurno,
			String cdPeriodo) throws java.sql.SQLException, ConfigurationException;

	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioDisciplina(Long cdDisciplina, String cdFase)
			throws java.sql.SQLException, ConfigurationException;

	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioDocente(Integer cdPessoa, String cdAno,
			String cdPeriodo) throws java.sql.SQLException, ConfigurationException;

	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioTurmaUnica(Integer cdTurma, String cdAno, String cdPeriodo)
			throws java.sql.SQLException, ConfigurationException;

	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicWithHorarios() throws java.lang.Exception;

	public ArrayList<model.siges.dao.InstProvenienciaData> getAllInstProveniencia(Integer cdTipo, OrderByClause orderBy)
			throws java.lang.Exception;

	/**
	 * Overload without a type code; like the cdTipo variant it declares java.lang.Exception.
	 */
	public ArrayList<model.siges.dao.InstProvenienciaData> getAllInstProveniencia(OrderByClause orderBy) throws java.lang.Exception;

	/**
	 * Takes the same type code and partial text as countAllByPartialDsInstituic(Integer, String),
	 * plus the ordering.
	 */
	public ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(Integer cdTipo, String partialDescription,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(String partialDescription,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSecundarioByPartialDescription(String partialDescription,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSuperiorByPartialDescription(String partialDescription,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<model.siges.dao.NacionalidadesData> getAllNacionalidades(OrderByClause orderBy) throws java.sql.SQLException;

	/**
	 * Filters nationalities by partial description, matching the shape of
	 * countAllByPartialNacionalidade plus an ordering.
	 */
	public ArrayList<model.siges.dao.NacionalidadesData> getAllNacionalidadesByPartialDescription(String partialDescription,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<HablitacoesProfissoesData> getAllProfissaoByGrupo(Integer cdGrupo, OrderByClause orderBy)
			throws java.sql.SQLException;

	public ArrayList<TiposIdData> getAllTiposIdentificacao() throws java.sql.SQLException;

	public ArquivoBIData getArquivoIdentificacaoById(Integer arquivoId) throws java.sql.SQLException;

	public ArrayList<EntidadeBancoData> getBancos() throws java.sql.SQLException;

	/**
	 * The cycle id is a String and a language argument comes with it, as in both getCiclos
	 * overloads.
	 */
	public CicloData getCicloById(String cicloId, String language) throws java.sql.SQLException;

	/**
	 * The second getCiclos overload takes a leading comma-separated list of degree codes that
	 * limits the cycles returned.
	 */
	public List<CicloData> getCiclos(Integer codeCurso, Integer codePlano, Integer codeRamo, Integer anoCurricular, String language)
			throws java.sql.SQLException;

	/**
	 * The two overloads differ in argument count, five against six, so a call always resolves to
	 * one of them without ambiguity.
	 */
	public List<CicloData> getCiclos(String graus, Integer codeCurso, Integer codePlano, Integer codeRamo, Integer anoCurricular,
			String language) throws java.sql.SQLException;

	public CodigoPostalData getCodigoPostalDesconhecido() throws java.sql.SQLException;

	/**
	 * getCodigosPostais, getExactCodigosPostais and getExactCodigosPostal take the same four
	 * parameter types and differ only in name, so pick by name with care.
	 */
	public ArrayList<CodigoPostalData> getCodigosPostais(String codPostal, String localidade, String concelho, OrderByClause orderBy)
			throws java.sql.SQLException;

	/**
	 * Filters on a partial postal code alone, unlike the variants that also take locality and
	 * municipality.
	 */
	public ArrayList<model.siges.dao.CodigoPostalData> getCodPostais(String partialCodPostal, OrderByClause orderBy)
			throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getConcelho(String tipo, String pais, OrderByClause orderBy)
			throws java.sql.SQLException;

	public CursosProvenienciaData getCursoById(Integer cdCurso) throws java.sql.SQLException;

	public CursosProvenienciaData getCursoByInstCurHab(String cdInstituicao, String cdCurso, String partialDsCurso)
			throws java.sql.SQLException;

	public InstituicaoData getDefaultInstituicaoByHorarios() throws java.lang.Exception;

	/**
	 * With the Integer overload below, an int argument picks this method and an Integer or null
	 * picks the other; the same holds for getInstituicao and getInstProveniencia.
	 */
	public DepartamentoData getDepartamento(int cdDepartamento) throws java.sql.SQLException;

	public DepartamentoData getDepartamento(Integer cdDepartamento) throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DepartamentoData> getDepartamentoByInstituic(Integer cdInstituicao) throws java.sql.SQLException;

	public ArrayList<DepartamentoData> getDepartamentos() throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DepartamentoData> getDepartamentosByFilters(Integer cdInstituicao, String partialDsDepartmento,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getDistrito(String tipo, OrderByClause orderBy)
			throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getDistritoPortugal() throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getDistritoPortugalAndInternational() throws java.sql.SQLException;

	/**
	 * cd_aluno is a String while the plan and course codes are Long.
	 */
	public String getEstadoFichaAzul(String cd_aluno, Long cd_plano, Long cd_curso) throws java.sql.SQLException;

	public ArrayList<CodigoPostalData> getExactCodigosPostais(String codPostal, String localidade, String concelho,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<CodigoPostalData> getExactCodigosPostal(String codPostal, String localidade, String concelho,
			OrderByClause orderBy) throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getFreguesia(String tipo, String pais, String partialDescription,
			OrderByClause orderBy) throws java.sql.SQLException;

	public GrupoProfissaoData getGrupoProfissaoById(Integer cdGrupoProfissao) throws java.sql.SQLException;

	public HablitacoesProfissoesData getHabilitacao(Integer cdProfissao) throws java.sql.SQLException;

	public InstituicaoData getInstituicao(int cdInstituicao) throws java.sql.SQLException;

	public InstituicaoData getInstituicao(Integer cdInstituicao) throws java.sql.SQLException;

	/**
	 * All five codes are Strings, in the order year, course, period, class, discipline.
	 */
	public ArrayList<InstituicaoData> getInstituicaoByTurma(String cd_ano, String cd_cur, String cd_per, String cd_tur, String cd_dis)
			throws java.sql.SQLException;

	public ArrayList<InstituicaoData> getInstituicoesComHorario() throws java.sql.SQLException;

	public InstProvenienciaData getInstProveniencia(int cdInstituicao) throws java.sql.SQLException;

	public InstProvenienciaData getInstProveniencia(Integer cdInstituicao) throws java.sql.SQLException;

	public ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSecundario(OrderByClause orderBy) throws java.lang.Exception;

	public ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSuperior(OrderByClause orderBy) throws java.lang.Exception;

	/**
	 * Takes the same Integer code type as NacionalidadesHome's find by id.
	 */
	public NacionalidadesData getNacionalidadeById(Integer cdNacionalidade) throws java.sql.SQLException;

	/**
	 * Takes the code as a String, while getPaisByCdNatural takes an Integer.
	 */
	public DistritoConcelhoFreguesiaData getNaturalidade(String cdNaturalidade) throws java.sql.SQLException;

	/**
	 * Returns the OrderByClause type that the list methods accept, selected by an int.
	 */
	public OrderByClause getNewOrderByClause(int type);

	/**
	 * Same signature as ParametrosHome.getNomeCliente.
	 */
	public String getNomeCliente(String programName) throws java.sql.SQLException;

	public DistritoConcelhoFreguesiaData getPaisByCdNatural(Integer cdNaturalidade) throws java.sql.SQLException;

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getPaises(OrderByClause orderBy) throws java.sql.SQLException;

	public HablitacoesProfissoesData getProfissaoById(Integer cdProfissao) throws java.sql.SQLException;

	public ArrayList<CodigoPostalData> getSubCodPostais(String codPostal, String localidade, OrderByClause orderBy)
			throws java.sql.SQLException;

	/**
	 * Takes the same Integer id type as TiposIdHome.findTiposIdById.
	 */
	public TiposIdData getTiposIdById(Integer tiposId) throws java.sql.SQLException;

	/**
	 * Returns a plain boolean and declares no checked exception, so any failure must come back
	 * through the result or an unchecked exception.
	 */
	public boolean touchSiges();
}
