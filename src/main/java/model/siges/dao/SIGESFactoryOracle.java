/*
 * Implements SIGESFactory with no fields: the supported calls go one-to-one to the object each
 * Home's getHome() returns, with arguments in the same order and results returned unchanged. Those
 * Homes cover nationalities, postal codes, cycles, deficiencies, identity archives, identification
 * types, parameters and the touch check. No call depends on another, so they can come in any
 * order. Every other method throws UnsupportedOperationException without touching the database;
 * being unchecked, it passes through callers' catch blocks for SQLException.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import pt.bratevex.utils.config.ConfigurationException;
import util.sql.OrderByClause;

/**
 * SIGESFactory over the course database: each supported method is the existing Home that does it; the rest is
 * not supported.
 */
class SIGESFactoryOracle implements SIGESFactory {

	/**
	 * Throws UnsupportedOperationException whatever the arguments, including nulls.
	 */
	public Boolean codigoPostalExists(String codPostal, String localidade) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Despite the general name, the count comes from the nationality Home, so it is the number of
	 * nationalities and nothing else.
	 */
	public long countAll() throws java.sql.SQLException {
		return NacionalidadesOracleHome.getHome().countAll();
	}

	/**
	 * Throws UnsupportedOperationException before any query runs.
	 */
	public long countAllByPartialCursoAndInstituicao(String partialDsCurso, String partialDsInstituic, String abreviaturaUo) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both overloads of countAllByPartialDsInstituic throw, with or without the cdTipo argument.
	 */
	public long countAllByPartialDsInstituic(Integer cdTipo, String partialDsInstituicao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllByPartialDsInstituic(String partialDsInstituic) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The secondary-school and higher-education variants throw UnsupportedOperationException as
	 * well.
	 */
	public long countAllByPartialDsInstituicEnsinoSecundario(String partialDsInstituic) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllByPartialDsInstituicEnsinoSuperior(String partialDsInstituic) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException; no profession count is available from this class.
	 */
	public long countAllByPartialDsProfissao(String partialDsProfissao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Passes the partial text straight to the nationality Home, so any null handling or matching
	 * rule is that Home's.
	 */
	public long countAllByPartialNacionalidade(String partialDsNacionalidade) throws java.sql.SQLException {
		return NacionalidadesOracleHome.getHome().countAllByPartialNacionalidade(partialDsNacionalidade);
	}

	/**
	 * Throws UnsupportedOperationException, as do the origin-course and origin-institution counts
	 * below.
	 */
	public long countAllByPartialNaturalidade(String partialDsNaturalidade) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllCursoProvenienciaByInstituicao(String partialDsInstituic, String partialDsCurso) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * All four countAllInstProveniencia variants throw UnsupportedOperationException, whatever the
	 * cdTipo.
	 */
	public long countAllInstProveniencia() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllInstProveniencia(Integer cdTipo) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllInstProvenienciaEnsinoSecundario() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countAllInstProvenienciaEnsinoSuperior() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException for any cdGrupo.
	 */
	public long countAllProfissaoByGrupo(Integer cdGrupo) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Forwards all three filters unchanged to the postal code Home's count; getCodigosPostais is
	 * the list for the same filters, with an ordering added.
	 */
	public long countCodPostais(String codPostal, String localidade, String concelho) throws java.sql.SQLException {
		return CodigoPostalOracleHome.getHome().countCodPostais(codPostal, localidade, concelho);
	}

	/**
	 * Throws UnsupportedOperationException, as do the institution, birthplace and country counts
	 * that follow.
	 */
	public long countDepartamentosByFilters(Integer cdInstituicao, String partialDsDepartamento) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public int countInstituicaoWithHorarios() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countNatural(String tipo, String pais, String arquipelago) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public long countPaises() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException; JobData in this package carries no fields in any case.
	 */
	public ArrayList<JobData> findAllBrokenOrFailureJobs() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both deficiency lists come from AlunoDeficienciasOracleHome: this one from
	 * findAllApoioDeficiencias, getAllDeficiencias from findAllDeficiencias.
	 */
	public ArrayList<model.siges.dao.AlunoDeficienciasData> getAllApoioDeficiencias() throws java.sql.SQLException {
		return AlunoDeficienciasOracleHome.getHome().findAllApoioDeficiencias();
	}

	/**
	 * Returns the identity archive Home's full list; getArquivoIdentificacaoById reads single
	 * entries from the same Home.
	 */
	public ArrayList<ArquivoBIData> getAllArquivoBI() throws java.sql.SQLException {
		return ArquivoBIOracleHome.getHome().findAllArquivoBI();
	}

	/**
	 * Throws UnsupportedOperationException; orderBy is never used.
	 */
	public ArrayList<model.siges.dao.CursosProvenienciaData> getAllByPartialCursoAndInstituicao(String partialDsCurso, String partialDsInstituic, String abreviaturaUo, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException for any partial text.
	 */
	public ArrayList<HablitacoesProfissoesData> getAllByPartialDsProfissao(String partialDsProfissao, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException; DistritoConcelhoFreguesiaData carries no fields in
	 * this package.
	 */
	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getAllByPartialNaturalidade(String partialDsNaturalidade, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * All cycles as the cycle Home returns them; the result is typed as List, not ArrayList, so
	 * callers get no promise of a concrete class.
	 */
	public List<model.siges.dao.CicloData> getAllCiclos() throws java.sql.SQLException {
		return CicloOracleHome.getHome().findAllCiclos();
	}

	/**
	 * Throws UnsupportedOperationException for any institution and course text.
	 */
	public ArrayList<CursosProvenienciaData> getAllCursoProvenienciaByInstituicao(String partialDsInstituic, String partialDsCurso, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Shares its Home with getAllApoioDeficiencias but calls findAllDeficiencias.
	 */
	public ArrayList<AlunoDeficienciasData> getAllDeficiencias() throws java.sql.SQLException {
		return AlunoDeficienciasOracleHome.getHome().findAllDeficiencias();
	}

	/**
	 * Throws UnsupportedOperationException, as do the profession-group and qualification lists
	 * below.
	 */
	public ArrayList<model.siges.dao.EstadoCivilData> getAllEstadoCivil() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public List<GrupoProfissaoData> getAllGrupoProfissao() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<HablitacoesProfissoesData> getAllHablitacoes() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Declares java.lang.Exception, so callers must catch Exception even though the only thing
	 * thrown is an unchecked UnsupportedOperationException.
	 */
	public ArrayList<InstituicaoData> getAllInstituic() throws java.lang.Exception {
		throw new UnsupportedOperationException();
	}

	/**
	 * The four timetable-based institution lookups also declare ConfigurationException, but all of
	 * them throw UnsupportedOperationException before any configuration is read.
	 */
	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioAluno(Integer cdAluno, Long cdAno, String cdTurno, String cdPeriodo) throws java.sql.SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioDisciplina(Long cdDisciplina, String cdFase) throws java.sql.SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioDocente(Integer cdPessoa, String cdAno, String cdPeriodo) throws java.sql.SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicaoByHorarioTurmaUnica(Integer cdTurma, String cdAno, String cdPeriodo) throws java.sql.SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException while declaring java.lang.Exception.
	 */
	public ArrayList<model.siges.dao.InstituicaoData> getAllInstituicWithHorarios() throws java.lang.Exception {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both getAllInstProveniencia overloads throw, with or without cdTipo.
	 */
	public ArrayList<model.siges.dao.InstProvenienciaData> getAllInstProveniencia(Integer cdTipo, OrderByClause orderBy) throws java.lang.Exception {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.InstProvenienciaData> getAllInstProveniencia(OrderByClause orderBy) throws java.lang.Exception {
		throw new UnsupportedOperationException();
	}

	/**
	 * The four partial-description searches of origin institutions all throw
	 * UnsupportedOperationException.
	 */
	public ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(Integer cdTipo, String partialDescription, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(String partialDescription, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSecundarioByPartialDescription(String partialDescription, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSuperiorByPartialDescription(String partialDescription, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Ordering is delegated: orderBy goes unchanged to the nationality Home's findAll.
	 */
	public ArrayList<model.siges.dao.NacionalidadesData> getAllNacionalidades(OrderByClause orderBy) throws java.sql.SQLException {
		return NacionalidadesOracleHome.getHome().findAll(orderBy);
	}

	/**
	 * Maps onto the Home's findAllByPartialNacionalidade; the method names differ, but the
	 * arguments pass in the same order.
	 */
	public ArrayList<model.siges.dao.NacionalidadesData> getAllNacionalidadesByPartialDescription(String partialDescription, OrderByClause orderBy) throws java.sql.SQLException {
		return NacionalidadesOracleHome.getHome().findAllByPartialNacionalidade(partialDescription, orderBy);
	}

	/**
	 * Throws UnsupportedOperationException for any group and ordering.
	 */
	public ArrayList<HablitacoesProfissoesData> getAllProfissaoByGrupo(Integer cdGrupo, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Full list of identification types from TiposIdOracleHome; getTiposIdById reads single
	 * entries from the same Home.
	 */
	public ArrayList<TiposIdData> getAllTiposIdentificacao() throws java.sql.SQLException {
		return TiposIdOracleHome.getHome().findAllTiposIdentificacao();
	}

	/**
	 * Looks up one archive entry by id through ArquivoBIOracleHome; what comes back for an unknown
	 * id is that Home's choice.
	 */
	public ArquivoBIData getArquivoIdentificacaoById(Integer arquivoId) throws java.sql.SQLException {
		return ArquivoBIOracleHome.getHome().findArquivoIdentificacaoById(arquivoId);
	}

	/**
	 * Throws UnsupportedOperationException; EntidadeBancoData carries no fields in this package.
	 */
	public ArrayList<EntidadeBancoData> getBancos() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Looks up one cycle by id in the given language through the cycle Home.
	 */
	public CicloData getCicloById(String cicloId, String language) throws java.sql.SQLException {
		return CicloOracleHome.getHome().findCicloById(cicloId, language);
	}

	/**
	 * The two getCiclos overloads differ only in the leading graus argument, which reaches a
	 * separate findCiclos overload; the other filters pass in the same order.
	 */
	public List<CicloData> getCiclos(Integer codeCurso, Integer codePlano, Integer codeRamo, Integer anoCurricular, String language) throws java.sql.SQLException {
		return CicloOracleHome.getHome().findCiclos(codeCurso, codePlano, codeRamo, anoCurricular, language);
	}

	public List<CicloData> getCiclos(String graus, Integer codeCurso, Integer codePlano, Integer codeRamo, Integer anoCurricular, String language) throws java.sql.SQLException {
		return CicloOracleHome.getHome().findCiclos(graus, codeCurso, codePlano, codeRamo, anoCurricular, language);
	}

	/**
	 * Returns the postal code the Home supplies as its unknown entry, with no arguments.
	 */
	public CodigoPostalData getCodigoPostalDesconhecido() throws java.sql.SQLException {
		return CodigoPostalOracleHome.getHome().getCodigoPostalDesconhecido();
	}

	/**
	 * Three filters plus ordering go unchanged to findCodigosPostais.
	 */
	public ArrayList<CodigoPostalData> getCodigosPostais(String codPostal, String localidade, String concelho, OrderByClause orderBy) throws java.sql.SQLException {
		return CodigoPostalOracleHome.getHome().findCodigosPostais(codPostal, localidade, concelho, orderBy);
	}

	/**
	 * Only the partial postal code and ordering are passed; there is no locality filter here.
	 */
	public ArrayList<model.siges.dao.CodigoPostalData> getCodPostais(String partialCodPostal, OrderByClause orderBy) throws java.sql.SQLException {
		return CodigoPostalOracleHome.getHome().findCodPostais(partialCodPostal, orderBy);
	}

	/**
	 * Throws UnsupportedOperationException, as do the course lookups that follow.
	 */
	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getConcelho(String tipo, String pais, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public CursosProvenienciaData getCursoById(Integer cdCurso) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public CursosProvenienciaData getCursoByInstCurHab(String cdInstituicao, String cdCurso, String partialDsCurso) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException while declaring java.lang.Exception.
	 */
	public InstituicaoData getDefaultInstituicaoByHorarios() throws java.lang.Exception {
		throw new UnsupportedOperationException();
	}

	/**
	 * The int and Integer overloads of getDepartamento both throw, as do the department lists
	 * below.
	 */
	public DepartamentoData getDepartamento(int cdDepartamento) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public DepartamentoData getDepartamento(Integer cdDepartamento) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.DepartamentoData> getDepartamentoByInstituic(Integer cdInstituicao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DepartamentoData> getDepartamentos() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.DepartamentoData> getDepartamentosByFilters(Integer cdInstituicao, String partialDsDepartmento, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * All three district lists throw UnsupportedOperationException.
	 */
	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getDistrito(String tipo, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getDistritoPortugal() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getDistritoPortugalAndInternational() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException for any student, plan and course.
	 */
	public String getEstadoFichaAzul(String cd_aluno, Long cd_plano, Long cd_curso) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Same Home call as getExactCodigosPostal, but this one passes false as the final flag and the
	 * other passes true; that flag is the only difference between them.
	 */
	public ArrayList<CodigoPostalData> getExactCodigosPostais(String codPostal, String localidade, String concelho, OrderByClause orderBy) throws java.sql.SQLException {
		return CodigoPostalOracleHome.getHome().findExactCodigosPostais(codPostal, localidade, concelho, orderBy, false);
	}

	/**
	 * Passes true as the final flag of findExactCodigosPostais.
	 */
	public ArrayList<CodigoPostalData> getExactCodigosPostal(String codPostal, String localidade, String concelho, OrderByClause orderBy) throws java.sql.SQLException {
		return CodigoPostalOracleHome.getHome().findExactCodigosPostais(codPostal, localidade, concelho, orderBy, true);
	}

	/**
	 * Throws UnsupportedOperationException, as do the group, qualification and institution lookups
	 * below.
	 */
	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getFreguesia(String tipo, String pais, String partialDescription, OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public GrupoProfissaoData getGrupoProfissaoById(Integer cdGrupoProfissao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public HablitacoesProfissoesData getHabilitacao(Integer cdProfissao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The int and Integer overloads of getInstituicao both throw.
	 */
	public InstituicaoData getInstituicao(int cdInstituicao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public InstituicaoData getInstituicao(Integer cdInstituicao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException for any timetable keys.
	 */
	public ArrayList<InstituicaoData> getInstituicaoByTurma(String cd_ano, String cd_cur, String cd_per, String cd_tur, String cd_dis) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<InstituicaoData> getInstituicoesComHorario() throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both getInstProveniencia overloads throw, and so do the secondary and higher-education lists
	 * after them.
	 */
	public InstProvenienciaData getInstProveniencia(int cdInstituicao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public InstProvenienciaData getInstProveniencia(Integer cdInstituicao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSecundario(OrderByClause orderBy) throws java.lang.Exception {
		throw new UnsupportedOperationException();
	}

	public ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSuperior(OrderByClause orderBy) throws java.lang.Exception {
		throw new UnsupportedOperationException();
	}

	/**
	 * Forwards the Integer code unchanged to findNacionalidadeById.
	 */
	public NacionalidadesData getNacionalidadeById(Integer cdNacionalidade) throws java.sql.SQLException {
		return NacionalidadesOracleHome.getHome().findNacionalidadeById(cdNacionalidade);
	}

	/**
	 * Throws UnsupportedOperationException for any birthplace code.
	 */
	public DistritoConcelhoFreguesiaData getNaturalidade(String cdNaturalidade) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Declares no exception but still throws UnsupportedOperationException instead of returning an
	 * OrderByClause, so no ordering object can be obtained from this class.
	 */
	public OrderByClause getNewOrderByClause(int type) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns what the parameters Home gives for programName, with no change.
	 */
	public String getNomeCliente(String programName) throws java.sql.SQLException {
		return ParametrosOracleHome.getHome().getNomeCliente(programName);
	}

	/**
	 * Throws UnsupportedOperationException, as do the country list and the profession lookup
	 * below.
	 */
	public DistritoConcelhoFreguesiaData getPaisByCdNatural(Integer cdNaturalidade) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<model.siges.dao.DistritoConcelhoFreguesiaData> getPaises(OrderByClause orderBy) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	public HablitacoesProfissoesData getProfissaoById(Integer cdProfissao) throws java.sql.SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Postal code, locality and ordering go unchanged to findSubCodPostais; no concelho filter is
	 * passed.
	 */
	public ArrayList<CodigoPostalData> getSubCodPostais(String codPostal, String localidade, OrderByClause orderBy) throws java.sql.SQLException {
		return CodigoPostalOracleHome.getHome().findSubCodPostais(codPostal, localidade, orderBy);
	}

	/**
	 * Forwards the Integer id unchanged to findTiposIdById.
	 */
	public TiposIdData getTiposIdById(Integer tiposId) throws java.sql.SQLException {
		return TiposIdOracleHome.getHome().findTiposIdById(tiposId);
	}

	/**
	 * Declares no checked exception and returns the boolean from TouchSigesOracleHome as it is.
	 */
	public boolean touchSiges() {
		return TouchSigesOracleHome.getHome().touchSiges();
	}
}
