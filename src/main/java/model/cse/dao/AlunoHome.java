package model.cse.dao;

import java.io.InputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import model.dao.DaoHome;

import pt.bratevex.utils.config.ConfigurationException;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;

import util.sql.OrderByClause;

/**
 * Abstract data access contract for student records. Every method declares SQLException, and
 * processAlunos also declares ConfigurationException. The school-year code is Integer in most
 * methods but String in several, such as countAlunosComExames, findByTurmaUnica and
 * hasHistoricoIngressoActual, so pass the type each signature asks for.
 */
public abstract class AlunoHome extends DaoHome<AlunoData> {

    /**
     * This is an instance field, not static, so each home instance keeps its own reference to the
     * data class.
     */
    protected final Class<AlunoData> DATA_OBJECT_CLASS = AlunoData.class;
    
    /**
     * Field-name keys for AlunoData. Lookups use the string value, so a value may differ from its
     * constant name and must be kept exactly as written. For example, FIELD_CD_PAIS_MORADA holds
     * "cd_pais_morada" in snake case, and FIELD_CD_DESLOCADO holds "cdDeslocado" with a lower-case
     * first letter.
     */
    public static final String FIELD_ACESSO_WEB = "AcessoWeb";
    public static final String FIELD_ANO_CONCL_PROV = "AnoConclProv";
    public static final String FIELD_CD_ALUNO = "CdAluno";
    public static final String FIELD_CD_APOIO_DEF = "CdApoioDef";
    public static final String FIELD_CD_APOIO_DEF_FORM = "CdApoioDefForm";
    public static final String FIELD_CD_ARQ_BI = "CdArqBi";
    public static final String FIELD_CD_ARQ_BI_FORM = "CdArqBiForm";
    public static final String FIELD_CD_AUTORIZ = "CdAutoriz";
    public static final String FIELD_CD_AUTORIZA_FORM = "CdAutorizForm";
    public static final String FIELD_CD_BFISCAL = "CdBfiscal";
    public static final String FIELD_CD_CIVIL = "CdCivil";
    public static final String FIELD_CD_CIVIL_FORM = "CdCivilForm";
    public static final String FIELD_CD_CUR_HABIL_ANT = "CdCurHabilAnt";
    public static final String FIELD_CD_CURSO = "CdCurso";
    public static final String FIELD_CD_CURSO_PROV = "CdCursoProv";
    /**
     * The value starts in lower case, unlike most keys here. Matching on it is case-sensitive
     * under plain String equality.
     */
    public static final String FIELD_CD_DESLOCADO = "cdDeslocado";
    public static final String FIELD_CD_DUR_CURSO = "CdDurCurso";
    public static final String FIELD_CD_ENSINO_SEC = "CdEnsinoSec";
    public static final String FIELD_CD_ENTID_PATR = "CdEntidPatr";
    public static final String FIELD_CD_ENTID_PATR_FORM = "CdEntidPatrForm";
    public static final String FIELD_CD_FREGUESIA = "cdFreguesia";
    public static final String FIELD_CD_FREGUESIA_FR = "cdFreguesiaFr";
    public static final String FIELD_CD_FREQ_ABRIGO_EUR = "CdFreqAbrigoEur";
    public static final String FIELD_CD_GRUPO_PROF_ALU = "CdGrupoProfAlu";
    public static final String FIELD_CD_GRUPO_PROF_MAE = "CdGrupoProfMae";
    public static final String FIELD_CD_GRUPO_PROF_MAE_FORM = "CdGrupoProfMaeForm";
    public static final String FIELD_CD_GRUPO_PROF_PAI = "CdGrupoProfPai";
    public static final String FIELD_CD_GRUPO_PROF_PAI_FORM = "CdGrupoProfPaiForm";
    public static final String FIELD_CD_HABILIT_ALU = "CdHabilitAlu";
    public static final String FIELD_CD_HABILIT_ALU_FORM = "CdHabilitAluForm";
    public static final String FIELD_CD_HABILIT_MAE = "CdHabilitMae";
    public static final String FIELD_CD_HABILIT_MAE_FORM = "CdHabilitMaeForm";
    public static final String FIELD_CD_HABILIT_PAI = "CdHabilitPai";
    public static final String FIELD_CD_HABILIT_PAI_FORM = "CdHabilitPaiForm";
    public static final String FIELD_CD_INGRESS = "CdIngress";
    public static final String FIELD_CD_INGRESS_FORM = "CdIngressForm";
    public static final String FIELD_CD_INST_HABIL_ANT = "CdInstHabilAnt";
    /**
     * The constant name says TRANSF but the key value is "CdInstTrans". Code that addresses the
     * field uses the value.
     */
    public static final String FIELD_CD_INST_TRANSF = "CdInstTrans";
    public static final String FIELD_CD_INSTITUICAO = "CdInstituicao";
    public static final String FIELD_CD_LIVRO = "CdLivro";
    public static final String FIELD_CD_NACIONA = "CdNaciona";
    public static final String FIELD_CD_NACIONA_FORM = "CdNacionaForm";
    public static final String FIELD_CD_NAT_MOR_FER = "CdNatMorfer";
    public static final String FIELD_CD_NAT_MORADA = "CdNatMorada";
    public static final String FIELD_CD_NATURAL = "CdNatural";
    public static final String FIELD_CD_NATURAL_FORM = "CdNaturalForm";
    public static final String FIELD_CD_PAIS_ENS_SEC = "CdPaisEnsSec";
    public static final String FIELD_CD_PAIS_FISCAL = "CdPaisFiscal";
    /**
     * This key and the next use snake case, unlike the surrounding camel-case keys. Keep them as
     * they are so existing lookups still match.
     */
    public static final String FIELD_CD_PAIS_MORADA = "cd_pais_morada";
    public static final String FIELD_CD_PAIS_MORFER = "cd_pais_morfer";
    public static final String FIELD_CD_PAIS_PROVENI = "CdPaisProveni";
    public static final String FIELD_CD_POST_FR = "CdPostFr";
    public static final String FIELD_CD_POSTAL = "CdPostal";
    public static final String FIELD_CD_POSTAL_FORM = "CdPostalForm";
    public static final String FIELD_CD_POSTAL_FR_FORM = "CdPostalFrForm";
    public static final String FIELD_CD_PROFIS_MAE = "CdProfisMae";
    public static final String FIELD_CD_PROFIS_MAE_FORM = "CdProfisMaeForm";
    public static final String FIELD_CD_PROFIS_PAI = "CdProfisPai";
    public static final String FIELD_CD_PROFIS_PAI_FORM = "CdProfisPaiForm";
    public static final String FIELD_CD_PROFISSAO = "CdProfissao";
    public static final String FIELD_CD_PROFISSAO_FORM = "CdProfissaoForm";
    public static final String FIELD_CD_PROTEGIDO = "CdProtegido";
    public static final String FIELD_CD_PROVENI = "CdProveni";
    public static final String FIELD_CD_PROVENI_FORM = "CdProveniForm";
    public static final String FIELD_CD_QUALITA = "CdQualita";
    public static final String FIELD_CD_QUALITA_FORM = "CdQualitaForm";
    public static final String FIELD_CD_SEXO = "CdSexo";
    public static final String FIELD_CD_SEXO_FORM = "CdSexoForm";
    public static final String FIELD_CD_SIT_PROF_ALU = "CdSitProfAlun";
    public static final String FIELD_CD_SIT_PROF_MAE = "CdSitProfMae";
    public static final String FIELD_CD_SIT_PROF_PAI = "CdSitProfPai";
    public static final String FIELD_CD_SITUACAO = "CdSituacao";
    public static final String FIELD_CD_SITUACAO_FORM = "CdSituacaoForm";
    public static final String FIELD_CD_SUB_POS = "CdSubPos";
    public static final String FIELD_CD_SUB_POST_FR = "CdSubPosFr";
    public static final String FIELD_CD_SUSPENSO = "CdSuspenso";
    public static final String FIELD_CD_TIPO_DEF = "CdTipoDef";
    public static final String FIELD_CD_TIPO_DEF_FORM = "CdTipoDefForm";
    public static final String FIELD_CD_TIPO_ID = "CdTipoId";
    public static final String FIELD_CD_UNI_DUR_CURSO = "CdUniDurCurso";
    public static final String FIELD_CLASSIFICACAO_FINAL = "ClassificacaoFinal";
    public static final String FIELD_CURSO_INST = "CursoInst";
    public static final String FIELD_DESC_CONCELHO = "DescConcelho";
    public static final String FIELD_DESC_CONCELHO_FER = "DescConcelhoFerias";
    public static final String FIELD_DESC_CONCELHO_ING = "DescConcelhoIng";
    public static final String FIELD_DESC_CONCELHO_NAT = "DescConcelhoNat";
    public static final String FIELD_DESC_DISTRITO = "DescDistrito";
    public static final String FIELD_DESC_DISTRITO_FER = "DescDistritoFerias";
    public static final String FIELD_DESC_DISTRITO_ING = "DescDistritoIng";
    public static final String FIELD_DESC_DISTRITO_NAT = "DescDistritoNat";
    public static final String FIELD_DESC_FREGUESIA = "DescFreguesia";
    public static final String FIELD_DESC_FREGUESIA_FER = "DescFreguesiaFerias";
    public static final String FIELD_DESC_FREGUESIA_ING = "DescFreguesiaIng";
    public static final String FIELD_DESC_FREGUESIA_NAT = "DescFreguesiaNat";
    public static final String FIELD_DIG_CONF_CC = "digConfCC";
    public static final String FIELD_DIG_VERIF_ID = "digVerifId";
    public static final String FIELD_DS_CURSO = "DsCurso";
    public static final String FIELD_DS_EMAIL = "DsEmail";
    public static final String FIELD_DS_INST_TRANSF = "DsInstTrans";
    public static final String FIELD_DS_INSTITUICAO = "DsInstituicao";
    public static final String FIELD_DS_MORADA = "DsMorada";
    public static final String FIELD_DS_MORADA_FR = "DsMoradaFr";
    public static final String FIELD_DS_OBSERV = "DsObserv";
    public static final String FIELD_DS_PAIS_ENS_SEC = "DsPaisEnsSec";
    public static final String FIELD_DS_PAIS_FISCAL = "DsPaisFiscal";
    public static final String FIELD_DS_PAIS_PROVENI = "DsPaisProveni";
    public static final String FIELD_DS_PASSWORD = "DsPassword";
    public static final String FIELD_DT_EMISSAO_BI = "DtEmissaoBi";
    public static final String FIELD_DT_INGRESS = "DtIngress";
    public static final String FIELD_DT_NASCIMENTO = "DtNascimento";
    public static final String FIELD_DT_NOTA_EST = "DtNotaEst";
    public static final String FIELD_DT_NOTA_FIN = "DtNotaFin";
    public static final String FIELD_DT_NOTA_MEL = "DtNotaMel";
    public static final String FIELD_DT_NOTA_PAR = "DtNotaPar";
    public static final String FIELD_DT_RE_INGRESS = "DtReIngress";
    public static final String FIELD_DT_REQ_DIPLOMA = "DtReqDiploma";
    public static final String FIELD_DT_VAL_VACINAS = "DtValVacinas";
    public static final String FIELD_DT_VALIDADE_BI = "DtValidadeBi";
    public static final String FIELD_EMAIL_INST = "EmailInst";
    /**
     * The key value differs in spelling from the constant name. Only the value is used when the
     * field is addressed.
     */
    public static final String FIELD_ESTADO_DADOS = "EstatoDados";
    public static final String FIELD_FREGUESIA_1 = "Freguesia1";
    public static final String FIELD_FREGUESIA_2 = "Freguesia2";
    public static final String FIELD_ID_ALUNO = "IdAluno";
    public static final String FIELD_ID_INDIVIDUO = "IdIndividuo";
    public static final String FIELD_IDENTIFICACAO_BANCARIA = "IdentificacaoBancaria";
    public static final String FIELD_MORADA_CORREIO = "MoradaCorreio";
    public static final String FIELD_MORADA_VALIDA = "MoradaValida";
    /**
     * The constant name ends in FORM but the key value ends in "From". The value is what addresses
     * the field, so leave it unchanged.
     */
    public static final String FIELD_MORADA_VALIDA_FORM = "MoradaValidaFrom";
    public static final String FIELD_MORADA_VALIDA_FR = "MoradaValidaFr";
    /**
     * Same as above: the name says FORM while the value is "MoradaValidaFrFrom".
     */
    public static final String FIELD_MORADA_VALIDA_FR_FORM = "MoradaValidaFrFrom";
    public static final String FIELD_NM_ALUNO_INT = "NmAlunoInt";
    public static final String FIELD_NM_MAE = "NmMae";
    public static final String FIELD_NM_PAI = "NmPai";
    public static final String FIELD_NOME = "Nome";
    public static final String FIELD_NR_BI = "NrBi";
    /**
     * The key value is "NrCadEnsSup", not a direct spelling of the constant name.
     */
    public static final String FIELD_NR_CAND_ENS_SUP = "NrCadEnsSup";
    public static final String FIELD_NR_CARTAO = "NrCartao";
    public static final String FIELD_NR_CONTRIB = "NrContrib";
    public static final String FIELD_NR_EXP_PROF = "NrExpProf";
    /**
     * The key value is "NrMedIng", shorter than the constant name suggests.
     */
    public static final String FIELD_NR_MEDIA_ING = "NrMedIng";
    public static final String FIELD_NR_NOTA_EST = "NrNotaEst";
    public static final String FIELD_NR_NOTA_FIN = "NrNotaFin";
    public static final String FIELD_NR_NOTA_MEL = "NrNotaMel";
    public static final String FIELD_NR_NOTA_PAR = "NrNotaPar";
    public static final String FIELD_NR_ORDEM_ING = "NrOrdemIng";
    public static final String FIELD_NR_RET_SECUNDARIO = "NrRetSecundario";
    public static final String FIELD_NR_SEGURANCA_SOCIAL = "NrSegurancaSocial";
    public static final String FIELD_NR_TEL_FER = "NrTelFer";
    public static final String FIELD_NR_TELEFONE = "NrTelefone";
    public static final String FIELD_NR_TELEMOVEL = "NrTelemovel";
    public static final String FIELD_PAIS_INST = "PaisInst";
    public static final String FIELD_SITUACAO = "Situacao";
    public static final String FIELD_USERNAME_NETPA = "UsernameNetPa";

    /**
     * Check if for a given aluno and password, a valid user exists.
     * @param cdLectivo
     * @param idAluno
     * @param password
     * @return
     * @throws SQLException 
     */
    public abstract boolean checkUser(Integer cdLectivo, Long idAluno, String password) throws SQLException;

    /**
     * This method is responsible to get the number of records of the an aluno.
     * @param cdInstituicao
     * @param idAluno
     * @param nome
     * @return
     * @throws SQLException
     */
    public abstract Integer countAlunos(Integer cdInstituicao, Long idAluno, String nome) throws SQLException;

    /**
     * This method is responsible for get the number of alunos matching the filter criteria
     * @param cdLectivo
     * @param cdCurso
     * @param cdSituacao
     * @param cdSexo
     * @param nrAnoCurso
     * @param cdTurma
     * @param cdEscola
     * @return
     * @throws SQLException
     */
    public abstract long countAlunos(Integer cdLectivo, String cdCurso, String cdSituacao, Integer cdSexo, Integer nrAnoCurso, String cdTurma, Integer cdEscola) throws SQLException;

    /**
     * This method is responsible to count the alunos for specific criterias of inscrição.
     * @param cdLectivo
     * @param cdCurso
     * @param cdSexo
     * @param cdSituacao
     * @param cdPais
     * @param cdFreguesia
     * @param cdConcelho
     * @param nrBI
     * @param nomeAluno
     * @param cdUsername
     * @param nrNotaEst
     * @param nrNotaFinal
     * @param nrNotaMelhoria
     * @param dtNotaEst
     * @param dtNotaFin
     * @param dtNotaMel
     * @return
     * @throws SQLException
     */
    public abstract Integer countAlunosComExames(String cdLectivo, String cdCurso, Integer cdSexo, Integer cdSituacao, Integer cdPais, Integer cdFreguesia, Integer cdConcelho, String nrBI, String nomeAluno, String cdUsername, Long nrNotaEst, Long nrNotaFinal, Long nrNotaMelhoria, String dtNotaEst, String dtNotaFin, String dtNotaMel) throws SQLException;

    /**
     * This method returns the number of alunos that made a request to review
     * there exams between the initial and final dateTime range.
     * @param dateTimeInicial
     * @param dateTimeFinal
     * @param cdLectivo
     * @param possuiFotografia
     * @return
     * @throws SQLException
     */
    public abstract Long countAlunosPedidosRevisao(Timestamp dateTimeInicial, Timestamp dateTimeFinal, Integer cdLectivo, Boolean possuiFotografia) throws SQLException;

    /**
     * This method returns the number of alunos matching the personal information search.
     * @param cdInstituicao
     * @param idAluno
     * @param nome
     * @return
     * @throws SQLException
     */
    public abstract long countSearchDadosPessoais(Integer cdInstituicao, Long idAluno, String nome) throws SQLException;

    /**
     * This method is responsible for removing a fotografia from the pending table.
     * @param nrAnoLectivo
     * @param nrAluno
     * @throws SQLException
     */
    public abstract void deleteFotografiaPendente(Integer nrAnoLectivo, Long nrAluno) throws SQLException;

    /**
     * This method returns the alunos that made a request to review
     * there exams between the initial and final dateTime range.
     * @param dateTimeInicial
     * @param dateTimeFinal
     * @param nrAnoLectivo
     * @param possuiFotografia
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> findAllAlunosPedidosRevisao(Timestamp dateTimeInicial, Timestamp dateTimeFinal, Integer nrAnoLectivo, Boolean possuiFotografia, OrderByClause orderByClause) throws SQLException;

    /**
     * This method returns a list of alunos with information about there personal information.
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> findAllDadosPessoais(OrderByClause orderByClause) throws SQLException;

    /**
     * This method is responsible for getting all the moradas from a aluno in the database.
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<String> findAllTruncatedMoradas() throws SQLException;

    /**
     * Returns an aluno object given his number and the school year
     * @param cdLectivo
     * @param cdAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findAluno(Integer cdLectivo, Long cdAluno) throws SQLException;

    /**
     * Returns an aluno object given the conta
     * @param cdLectivo
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findAlunoByConta(Integer cdLectivo) throws SQLException;

    /**
     * This method returns an aluno based in the username.
     * @param username
     * @param dsEmail
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> findAlunoByUsername(String username, String dsEmail) throws SQLException;

    /**
     * This method returns a aluno based in the aluno number.
     * @param cdInstituicao
     * @param idAluno
     * @param nome
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> findAlunos(Integer cdInstituicao, Long idAluno, String nome, OrderByClause orderByClause) throws SQLException;

    /**
     * This method returns the alunos matching the filter criteria
     * @param cdLectivo
     * @param cdCurso
     * @param cdSituacao
     * @param cdSexo
     * @param nrAnoCurso
     * @param cdTurma
     * @param cdEscola
     * @param orderByClause
     * @return list of aluno
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> findAlunos(Integer cdLectivo, String cdCurso, String cdSituacao, Integer cdSexo, Integer nrAnoCurso, String cdTurma, Integer cdEscola, OrderByClause orderByClause) throws SQLException;

    /**
     * This method is responsible to obtain a list of alunos for specific criterias of inscrição.
     * @param cdLectivo
     * @param cdCurso
     * @param cdSexo
     * @param cdSituacao
     * @param cdPais
     * @param cdFreguesia
     * @param cdConcelho
     * @param nrBI
     * @param nomeAluno
     * @param cdUsername
     * @param nrNotaEst
     * @param nrNotaFinal
     * @param nrNotaMelhoria
     * @param dtNotaEst
     * @param dtNotaFin
     * @param dtNotaMel
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> findAlunosComExames(String cdLectivo, String cdCurso, Integer cdSexo, Integer cdSituacao, Integer cdPais, Integer cdFreguesia, Integer cdConcelho, String nrBI, String nomeAluno, String cdUsername, Long nrNotaEst, Long nrNotaFinal, Long nrNotaMelhoria, String dtNotaEst, String dtNotaFin, String dtNotaMel, OrderByClause orderByClause) throws SQLException;

    /**
     * This methos will load the freguesia to the Aluno (Nautralidade, Ingresso, Etc...)
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findAlunoWithDistrConcFreg(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * Here the class id is a Long while the school year is a String, unlike most methods in this
     * class.
     */
    public abstract ArrayList<AlunoData> findByDisciplinaturma(String cdDiscip, String cdDocente, Long cdTurma, String cdLectivo) throws SQLException;

    /**
     * This method is get the aluno that passed in the search filter.
     * @param matchCriteria
     * @param cdLectivo
     * @param cdDiscip
     * @param cdDocente
     * @param cdDuracao
     * @return
     */
    public abstract ArrayList<AlunoData> findByTurmaUnica(String matchCriteria, String cdLectivo, String cdDiscip, String cdDocente, String cdDuracao) throws SQLException;

    /**
     * This method search for the codigo of the Freguesia of the Aluno.
     * @param cdLectivo
     * @param idAluno
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract String findCodFreguesia(Integer cdLectivo, Long idAluno, OrderByClause orderByClause) throws SQLException;

    /**
     * This method search for the codigo of the Freguesia of the Morada the Aluno is having during the ferias.
     * @param cdLectivo
     * @param idAluno
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract String findCodFreguesiaFr(Integer cdLectivo, Long idAluno, OrderByClause orderByClause) throws SQLException;

    /**
     * This is the companion to findCodFreguesia and findCodFreguesiaFr, with the same parameters,
     * and returns the code as a String.
     */
    public abstract String findCodFreguesiaIng(Integer cdLectivo, Long idAluno, OrderByClause orderByClause) throws SQLException;

    /**
     * This method search for the codigo of the Freguesia of the Naturalidade of the Aluno.
     * @param cdLectivo
     * @param idAluno
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract String findCodNatFreguesia(Integer cdLectivo, Long idAluno, OrderByClause orderByClause) throws SQLException;

    /**
     * This method obtains the contacts of an aluno for the year.
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findContactos(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method obtains the student course information.
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findDadosCurriculares(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method obtains the aluno personal information.
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findDadosPessoais(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method returns a list of alunos with information about there personal information.
     * @param cdLectivo
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> findDadosPessoaisByCurso(Integer cdLectivo) throws SQLException;

    /**
     * This method returns the aluno personal information for the given BI number.
     * @param nrBI
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findDadosPessoaisByNrBI(String nrBI) throws SQLException;

    /**
     * This method obtains the aluno contact and personal information.
     * @param idAdmin
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findDadosPessoaisIdIdentificacao(Long idAdmin) throws SQLException;

    /**
     * This method extracts the photo of a Aluno.
     * @param cdLectivo
     * @param idAluno
     * @param isMinFotografia
     * @return
     * @throws SQLException
     */
    public abstract InputStream findFotografia(Integer cdLectivo, Long idAluno, boolean isMinFotografia) throws SQLException;

    /**
     * This method obtains the informacoes of an aluno.
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findInformacoes(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This has the same signature as findInformacoes and findSituacaoAluno: a school year and a
     * student id, returning one AlunoData.
     */
    public abstract AlunoData findInformacoesSituacao(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method obtains the aluno Country.
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findPaisFiscalAluno(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method obtains the situacao information of a aluno.
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract AlunoData findSituacaoAluno(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method retrieves the aluno morada.
     * @param idIndividuo
     * @param cdLectivo
     * @return the aluno morada.
     * @throws SQLException
     */
    public abstract String findTruncatedMoradaByAluno(Long idIndividuo, Integer cdLectivo) throws SQLException;

    /**
     * This method get the alunos with the given mail from the database.
     * @param email
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> getAlunosByMail(String email) throws SQLException;

    /**
     * This method obtains the aluno media final.
     * @param cdInstituicao
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract Float getMediaFinal(Integer cdInstituicao, Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method checks if the aluno has a current HistoricoIngresso.
     * @param cdLectivo
     * @param cdCurso
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract boolean hasHistoricoIngressoActual(String cdLectivo, Integer cdCurso, Long idAluno) throws SQLException;

    /**
     * This method check if the aluno has pending fotografia.
     * @param cdLectivo
     * @param idAluno
     * @return
     * @throws SQLException
     */
    public abstract String hasPendingFotografia(Integer cdLectivo, Long idAluno) throws SQLException;

    /**
     * This method is responsible to process a obtain a alunos list for a specific criterias.
     * @param cdLectivo
     * @param cdCurso
     * @param cdSexo
     * @param idAluno
     * @param dynamicItems
     * @return
     * @throws SQLException
     * @throws ConfigurationException
     */
    public abstract ArrayList<AlunoData> processAlunos(String cdLectivo, String cdCurso, Integer cdSexo, Long idAluno, HashMap<String, HashSet<DynamicItemInfo>> dynamicItems) throws SQLException, ConfigurationException;

    /**
     * This method returns a list of alunos with information about there personal information.
     * @param cdInstituicao
     * @param idAluno
     * @param nome
     * @param orderByClause
     * @return
     * @throws SQLException
     */
    public abstract ArrayList<AlunoData> searchDadosPessoais(Integer cdInstituicao, Long idAluno, String nome, OrderByClause orderByClause) throws SQLException;

    /**
     * This method update a alunos in the database.
     * @param aluno
     * @throws SQLException
     */
    public abstract void updateAllAlunoData(AlunoData aluno) throws SQLException;

    /**
     * This method update aluno contacts information in the database.
     * @param aluno
     * @throws SQLException
     */
    public abstract void updateContactos(AlunoData aluno) throws SQLException;

    /**
     * This method inserts the new fotografia in the pending table.
     * @param cdLectivo
     * @param idAluno
     * @param fotografia
     * @param isMinFotografia
     * @throws SQLException
     */
    public abstract void updateFotografia(Integer cdLectivo, Long idAluno, InputStream fotografia, boolean isMinFotografia) throws SQLException;

    /**
     * This method updates the state of the fotografia.
     * @param idAluno
     * @param cdEstado
     * @throws SQLException
     */
    public abstract void updateFotografiaState(String idAluno, String cdEstado) throws SQLException;

    /**
     * This method update the aluno information in the database.
     * @param aluno
     * @throws SQLException
     */
    public abstract void updateInformacoes(AlunoData aluno) throws SQLException;

    /**
     * This method update pais fiscal information to a specific aluno.
     * @param cdLectivo
     * @param idAluno
     * @param cdCountry
     * @throws SQLException
     */
    public abstract void updatePaisFiscal(Integer cdLectivo, Long idAluno, String cdCountry) throws SQLException;

    /**
     * This method update a aluno situacao information.
     * @param aluno
     * @throws SQLException
     */
    public abstract void updateSituacaoAluno(AlunoData aluno) throws SQLException;

    /**
     * Updates the username and password of the aluno
     * @param cdLectivo the school year
     * @param idAluno the student id
     * @param email the e-mail address
     * @param password the password
     * @return true if successful
     * @throws SQLException
     */
    public abstract boolean updateUsernamePass(Integer cdLectivo, Long idAluno, String email, String password) throws SQLException;
}
