/*
 * Declares shared typed SessionKey constants. Each one fixes a session attribute name and, through
 * its type parameter, the Java type that DIFSession.putValue accepts for that name.
 */
package tasks;

import java.util.HashMap;

import tasks.sessiondefinition.SessionKey;

/**
 * Session keys of the values SIGESnet keeps for its user.
 */
public class SigesNetSessionKeys {

    /**
     * All keys here pass the same second argument.
     */
    public static final SessionKey<Integer> CD_CURSO = new SessionKey<Integer>("SES_CD_CURSO", (short) 4);

    public static final SessionKey<Integer> CD_PLANO = new SessionKey<Integer>("SES_CD_PLANO", (short) 4);

    public static final SessionKey<Integer> CD_RAMO = new SessionKey<Integer>("SES_CD_RAMO", (short) 4);

    /**
     * Typed Long, unlike the Integer keys above, so putValue refuses an Integer for it at compile
     * time.
     */
    public static final SessionKey<Long> CD_ALUNO = new SessionKey<Long>("SES_CD_ALUNO", (short) 4);

    /**
     * The _CTX_DISCIP keys use attribute names of their own, so their values never overwrite those
     * stored under CD_CURSO, CD_PLANO, CD_RAMO or CD_ALUNO.
     */
    public static final SessionKey<Integer> CD_CURSO_CTX_DISCIP = new SessionKey<Integer>("SES_CD_CURSO_CTX_DISCIP",
            (short) 4);

    public static final SessionKey<Integer> CD_PLANO_CTX_DISCIP = new SessionKey<Integer>("SES_CD_PLANO_CTX_DISCIP",
            (short) 4);

    public static final SessionKey<Integer> CD_RAMO_CTX_DISCIP = new SessionKey<Integer>("SES_CD_RAMO_CTX_DISCIP",
            (short) 4);

    public static final SessionKey<Long> CD_DISCIP_CTX_DISCIP = new SessionKey<Long>("SES_CD_DISCIP_CTX_DISCIP",
            (short) 4);

    public static final SessionKey<Long> CD_ALUNO_CTX_DISCIP = new SessionKey<Long>("SES_CD_ALUNO_CTX_DISCIP",
            (short) 4);

    public static final SessionKey<String> CD_LECTIVO = new SessionKey<String>("SES_CD_LECTIVO", (short) 4);

    public static final SessionKey<String> SMD_CD_PERIODO = new SessionKey<String>("SES_SMD_CD_PERIODO", (short) 4);

    public static final SessionKey<HashMap<Short, String>> IU_BASEGROUPS = new SessionKey<HashMap<Short, String>>(
            "SES_IU_BASEGROUPS", (short) 4);

    /**
     * Unlike the other keys, its attribute name is lower case and has no SES_ prefix.
     */
    public static final SessionKey<String> CD_CONTA_CORRENTE = new SessionKey<String>("cd_conta_corrente", (short) 4);
}
