package model.cxa.dao;

import java.sql.SQLException;

import model.cxa.ContaCorrenteData;
import model.dao.DaoHome;

/**
 * Repeats the findContaCorrente, getSaldoConta and createContaCorrenteforAluno signatures from
 * CXAFactory, so change the two in step.
 */
public abstract class ContaCorrenteHome extends DaoHome<ContaCorrenteData> {

    // Campos da Base de dados
    public static final String FIELD_NR_CONTA = "CodConta";
    public static final String FIELD_CC_TYPE = "TipoConta";
    public static final String FIELD_CD_CANDIDATO = "CodCandidato";
    public static final String FIELD_CD_CURSO = "CodCurso";
    public static final String FIELD_CD_ALUNO = "CodAluno";
    public static final String FIELD_CD_ENTIDAD = "CodEntidade";
    public static final String FIELD_CD_FUNC = "CodFuncionario";
    public static final String FIELD_CD_ESTADO = "Estado";
    public static final String FIELD_CD_LECT_CAND = "AnoLectivoCandidato";
    public static final String FIELD_DT_ABERTURA = "DataAbertura";
    public static final String FIELD_DT_FECHO = "DataFecho";
    /**
     * Class token for ContaCorrenteData. It is protected so subclasses can reach it.
     */
    protected static final Class<ContaCorrenteData> DATA_OBJECT_CLASS = ContaCorrenteData.class;
    
    /**
     * Public and empty, so concrete subclasses need no setup arguments.
     */
    public ContaCorrenteHome() {}

    /**
     * Recupera uma conta corrente, tendo como base o código do aluno e o código do curso.
     * Normalmente só existe um conta corrente por cada dupla.
     *
     * @param cdCurso código do curso. Não pode ser nulo.
     * @param cdAluno código do aluno. Não pode ser nulo.
     */
    public abstract ContaCorrenteData findContaCorrente(Integer cdCurso,Long cdAluno) throws SQLException;

    /**
     * Recupera a conta corrente relativamente ao seu número.
     *
     * @param nrConta número da conta.
     */
    public abstract ContaCorrenteData findContaCorrente(Long nrConta) throws SQLException;

    /**
     * Obtem o total de débito e crédito do aluno e respectiva diferença.
     *
     * @param nrConta número da conta corrente.
     * @return um array de objectos com três elementos:
     * [dt[0]<BigDecimal>, dt[1]<BigDecimal>, dt[2]<BigDecimal>]
     */
    public abstract Object[] getSaldoConta(Long nrConta) throws SQLException;

    /**
     * Cria uma conta corrente para um aluno, num curso específico.
     * Mais tarde é possível alterar os valores dos diferentes campos da conta corrente.
     *
     * @param cdCurso código do curso. Não pode ser nulo.
     * @param cdAluno código do aluno. Não pode ser nulo.
     * @return número de conta corrente.
     */
    public abstract Long createContaCorrenteforAluno(Integer cdCurso, Long cdAluno) throws SQLException;
    
    
}
