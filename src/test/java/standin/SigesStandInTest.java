package standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import org.junit.Test;

import model.SigesNetDataUtil;

/**
 * The course database as the Oracle Homes reach it: their SQL, run unchanged through plain JDBC on data made here
 * (keys from 97xx, away from other tests' data).
 */
public class SigesStandInTest {

    private static void run(Connection conn, String... sql) throws SQLException {
        try (Statement st = conn.createStatement()) {
            for (String s : sql)
                st.execute(s);
        }
    }

    private static String one(Connection conn, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++)
                ps.setObject(i + 1, params[i]);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                StringBuilder row = new StringBuilder(rs.getString(1));
                for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++)
                    row.append(' ').append(rs.getString(i));
                return row.toString();
            }
        }
    }

    /** 3-part package names, a 2-part function with a translation and its fallback, a function without (). */
    @Test
    public void storedFunctionsInQueries() throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
            run(conn, "insert into siges.t_tbciclos values ('97', 'Ciclo 97')",
                    "insert into cse.t_controlo_fcur (cd_curso, cd_plano, cd_ramo, cd_ciclo, cd_item, vl_valor)"
                            + " values (9701, 1, 0, '97', 1, 180)",
                    "insert into cse.t_ramos (cd_curso, cd_plano, cd_ramo, nm_ramo, cd_publico) values (9701, 1, 2, 'Ramo A', 'S')",
                    "insert into siges.t_traducoes (nm_esquema, nm_tabela, nm_campo, cd_idioma, chave_1, chave_2, chave_3,"
                            + " ds_traducao) values ('CSE', 'T_RAMOS', 'NM_RAMO', 'EN', '9701', '1', '2', 'Branch A')");
            // ControloFCursoOracleHome: ciclos of a course
            assertEquals("97 Ciclo 97", one(conn, " select distinct c.cd_ciclo as CdCiclo, siges.p_calc.ciclo(cd_ciclo) as"
                    + " CdCicloForm from cse.t_controlo_fcur c where c.cd_curso = ? and  c.cd_plano = ? and c.cd_ramo = ? "
                    + " order by c.cd_ciclo  ", 9701, 1, 0));
            // CursosMenuOracleHome.checkRegrasTerminarCurso
            assertEquals("S", one(conn, "select CSE.P_FIM_CURSO.REGRAS_TERM_CURSO_DEFINIDAS(9701,1,0) from dual"));
            assertEquals("N", one(conn, "select CSE.P_FIM_CURSO.REGRAS_TERM_CURSO_DEFINIDAS(9701,1,2) from dual"));
            // RamoOracleHome: a translated name, and the table's own value when there is no translation
            String ramo = "select MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_RAMOS', 'NM_RAMO','PT',R.cd_curso, R.CD_PLANO,"
                    + " R.CD_RAMO ,NULL,NULL, 'S') as NmRamo from cse.t_ramos r where r.cd_curso=? ";
            assertEquals("Ramo A", one(conn, ramo, 9701));
            assertEquals("Branch A", one(conn, ramo.replace("'PT'", "'EN'"), 9701));
            // CursosMenuOracleHome.checkPropinas
            run(conn, "insert into cxa.t_config_cxa values (97, 'S')");
            assertEquals("S", one(conn, "select MANU_CSE.MOSTRAOPTPROPINAS from dual"));
            run(conn, "delete from cxa.t_config_cxa where cd_moeda = 97");
        }
    }

    /** ControloFCursoOracleHome.findRegrasTCursoAlunoByCiclo: the student's credits against the item's limit. */
    @Test
    public void courseCompletionItems() throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
            run(conn, "insert into cse.t_tbitens_fcur values (9702, 'MIN', 'Creditos')",
                    "insert into cse.t_controlo_fcur (cd_curso, cd_plano, cd_ramo, cd_ciclo, cd_item, cd_index, vl_valor)"
                            + " values (9702, 1, 0, '1', 9702, 1, 10)",
                    "insert into cse.t_plandisc (cd_curso, cd_plano, cd_ramo, cd_discip, ciclo, cd_ano_cur) values"
                            + " (9702, 1, 0, 1, '1', 1), (9702, 1, 0, 2, '1', 2), (9702, 1, 0, 3, '2', 1)",
                    "insert into vwinscri values (9702, 5, '201920', 1, 4), (9702, 5, '202021', 2, 2),"
                            + " (9702, 5, '202021', 3, 30)");
            String sql = " select t.cd_item as CdItem, t.limite as CdLimite, t.valor as CdValorAluno, t.valido as CdValido,"
                    + "decode(valido,'S',100,decode( cd_tipo,'MAX',0, round(((valor*100)/limite)))) as CdMedia"
                    + " from ( select cd_item,cd_ciclo, cd_tipo, limite,valor,"
                    + " CSE.P_FIM_CURSO.ITEM_CONT_FCUR_VALIDO(?,?,?,cd_ciclo,cd_item,limite,valor) valido"
                    + " from ( select t.cd_item, t.cd_dis_act,t.cd_ciclo,i.cd_tipo,"
                    + " CSE.P_FIM_CURSO.VALOR_LIMITE_ITEM_FIM_CURSO(cd_curso,cd_plano,cd_ramo,cd_ciclo,t.cd_item) limite, "
                    + " \t\t\tCSE.P_FIM_CURSO.VALOR_ITEM_CONT_FCUR(?,cd_curso,cd_plano,cd_ramo,cd_ciclo,t.cd_item, cd_dis_act,"
                    + "'VWINSCRI',?,?) valor from cse.t_controlo_fcur t, cse.t_tbitens_fcur i where t.cd_item = i.cd_item "
                    + " and cd_curso = ? and cd_plano = ? and cd_ramo = ? and  cd_ciclo =?) t ) t";
            try (PreparedStatement ps = conn.prepareStatement(sql)) {
                Object[] binds = { 9702, 1, 0, 5L, "2", "202021", 9702, 1, 0, "1" };
                for (int i = 0; i < binds.length; i++)
                    ps.setObject(i + 1, binds[i]);
                try (ResultSet rs = ps.executeQuery()) {
                    rs.next();
                    assertEquals("10 6 N 60", rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4) + " "
                            + rs.getString(5));
                }
                ps.setObject(5, "1");
                ps.setObject(6, "201920");
                try (ResultSet rs = ps.executeQuery()) {
                    rs.next();
                    assertEquals("4 40", rs.getString(3) + " " + rs.getString(5));
                }
            }
        }
    }

    /** PL/SQL blocks as DuracaoOracleHome and RegrasInscricaoExamesOracleHome send them (the latter: arrays). */
    @Test
    public void plsqlBlocks() throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
            run(conn, "insert into siges.t_tbperiodos values ('S97', 'Semestre 97')",
                    "insert into cse.t_tbdiscip (cd_discip, ds_discip) values (9703, 'Fisica')",
                    "insert into cse.t_tbepoava values (97, 1, 'Recurso', 'S'), (97, 2, 'Especial', 'N')",
                    "insert into cse.t_tbitemscont values (9703, 'Maximo de exames por periodo', 'N')",
                    "insert into web_sie.t_regras_epoca values (null, 97, 1, 9703, 1, 'AVISO')");
            try (CallableStatement cs = conn.prepareCall("BEGIN :res:=SIGES.P_CALC.PERIODOS(?);END; ")) {
                cs.registerOutParameter(1, Types.VARCHAR);
                cs.setString(2, "S97");
                cs.execute();
                assertEquals("Semestre 97", cs.getString(1));
            }
            String[] inscricoes = { "S97;9703;97;1;201920;;1;;N;", "S97;9704;97;1;201920;T1;1;;N;",
                    "S97;9703;97;2;201920;;1;;N;" };
            try (CallableStatement cs = conn.prepareCall(
                    "BEGIN  :RES:=WEB_SIE.P_MANU_WEB_SIE.PROCESSA_INSCRICOES_EPOCA(?,?,?,?);  END;")) {
                cs.registerOutParameter(1, Types.ARRAY, "CSE.VALIDA_REGRAS_RESULT");
                cs.setString(2, "201920");
                cs.setInt(3, 9703);
                cs.setLong(4, 5L);
                cs.setArray(5, conn.createArrayOf("CSE.VALIDA_REGRAS_RESULT", inscricoes));
                cs.execute();
                Array result = cs.getArray(1);
                assertArrayEquals(new String[] {
                        "S97;Semestre 97;9703;Fisica;97;1;Recurso;9703;Maximo de exames por periodo;2;1;AVISO",
                        "S97;Semestre 97;9704;9704;97;1;Recurso;9703;Maximo de exames por periodo;2;1;AVISO",
                        "ERROR_INSC_EPOCA-Época de avaliação não publicada;S97;Semestre 97;9703;Fisica;97;2;Especial" },
                        (String[]) result.getArray());
            }
        }
    }

    /** DocumentosAlunoOracleHome.insertDocumentosAluno: insert with a table alias and EMPTY_BLOB(). */
    @Test
    public void insertWithAliasAndEmptyBlob() throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
            try (PreparedStatement ps = conn.prepareStatement("insert into cse.t_doc_aluno d(cd_lectivo, cd_curso,"
                    + " cd_aluno, id_documento, documento) values(?,?,?,?,empty_blob())")) {
                ps.setString(1, "201920");
                ps.setInt(2, 9704);
                ps.setLong(3, 5L);
                ps.setString(4, "BI");
                assertEquals(1, ps.executeUpdate());
            }
            assertEquals("0", one(conn, "select length(d.documento) from cse.t_doc_aluno d where d.cd_curso = ?", 9704));
        }
    }
}
