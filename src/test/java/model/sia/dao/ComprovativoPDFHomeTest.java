/*
 * Builds a ComprovativoData from a student's enrolment inserted with plain JDBC, stamps it onto
 * the /pdf/comprovativo.pdf form with ComprovativoPDFHome, then reads the stamped bytes back and
 * checks its fields. Data goes from the inserted rows, through PreHistoricoData and a list of
 * InscricaoData, into SessionMatricula and SessionConfigurations, and from there into
 * ComprovativoData and the stamper. With one row on the first page, the two disciplines spread
 * over two pages.
 */
package model.sia.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import model.SigesNetDataUtil;
import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.CursoData;
import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;

/**
 * The enrolment proof filled from a student's enrolment in the course database (keys 81xx).
 */
public class ComprovativoPDFHomeTest {

    @Test
    public void fillsTheProofAndBreaksThePageAfterTheFirstRows() throws Exception {
        PreHistoricoData hist = new PreHistoricoData();
        List<InscricaoData> inscricoes = new ArrayList<InscricaoData>();
        // A single connection and statement serve both the inserts and the reads, and
        // try-with-resources closes both at the end of the block.
        try (Connection conn = SigesNetDataUtil.getSigesConnection(); Statement st = conn.createStatement()) {
            st.execute("insert into SIGES.T_TBINSTITUIC values (81, 'Instituto 81')");
            st.execute("insert into CSE.T_CURSOS (CD_CURSO, NM_CURSO, CD_INSTITUIC) values (81, 'Informática', 81)");
            st.execute("insert into CSE.T_TBTIPALU values (8101, 'Trabalhador-estudante')");
            st.execute("insert into SIA_OPTICO.T_PRE_TIPALUNO values ('201213', 81, 8101, 'S1', 8101)");
            // One single class per period, S1 and S2, is the source of the form's "Turma" line.
            st.execute("insert into SIA_OPTICO.T_PRE_HIST_TUR_UNICA values ('201213', 81, 8101, 'S1', 'T81A'),"
                    + " ('201213', 81, 8101, 'S2', 'T81B')");
            st.execute("insert into CSE.T_HISTALUN values (81, 8101, '201213', 3, 2)");
            st.execute("insert into CSE.T_RAMOS (CD_CURSO, CD_PLANO, CD_RAMO, NM_RAMO) values (81, 3, 2, 'Redes')");
            st.execute("insert into CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) values (8111, 'Redes I'), (8112, 'Redes II')");
            st.execute("insert into CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_A_S_CUR,"
                    + " NR_CRE_EUR, CD_TURMA_T, CD_TURMA_P) values ('201213', 'S1', 81, 8101, 8111, 1, 6, 'T81A', 'P1'),"
                    + " ('201213', 'S2', 81, 8101, 8112, 2, 7.5, 'T81B', null)");
            // Plan, branch and branch name come from the student's history row joined to its
            // branch.
            ResultSet rs = st.executeQuery("select h.CD_PLANO, h.CD_RAMO, r.NM_RAMO from CSE.T_HISTALUN h join CSE.T_RAMOS r"
                    + " on r.CD_CURSO = h.CD_CURSO and r.CD_PLANO = h.CD_PLANO and r.CD_RAMO = h.CD_RAMO"
                    + " where h.CD_CURSO = 81 and h.CD_ALUNO = 8101");
            // Only one history row exists for student 8101, so the first row is the one wanted.
            rs.next();
            hist.setCdPlano(rs.getString(1));
            hist.setCdRamo(rs.getString(2));
            hist.setDsRamo(rs.getString(3));
            rs = st.executeQuery("select i.CD_DISCIP, d.DS_DISCIP, i.CD_DURACAO, i.CD_A_S_CUR, i.NR_CRE_EUR, i.CD_TURMA_T,"
                    + " i.CD_TURMA_P from CSE.T_INSCRI i join CSE.T_TBDISCIP d on d.CD_DISCIP = i.CD_DISCIP"
                    + " where i.CD_CURSO = 81 and i.CD_ALUNO = 8101 and i.CD_LECTIVO = '201213'");
            while (rs.next()) {
                InscricaoData inscricao = new InscricaoData();
                inscricao.setCdDiscip(rs.getString(1));
                inscricao.setDsDisciplina(rs.getString(2));
                inscricao.setCdDuracao(rs.getString(3));
                inscricao.setAnoSemestreCurricular(rs.getString(4));
                inscricao.setNrCreditosEur(rs.getString(5));
                inscricao.setCdTurmaT(rs.getString(6));
                inscricao.setCdTurmaP(rs.getString(7));
                inscricoes.add(0, inscricao);
            }
        }
        CursoData curso = CSEFactoryHome.getFactory().getCurso(81);
        hist.setCdCurso(curso.getCdCurso());
        hist.setDsCurso(curso.getNmCurso());
        SessionMatricula matricula = new SessionMatricula();
        matricula.setCdAluno(8101L);
        matricula.setNmAluno("Ana Lopes");
        matricula.setCdMatricula(810101L);
        matricula.setLectivo("2012/2013");
        // 13.5 is 6 + 7.5, the credits of the two enrolment rows, set by hand to match the
        // "total_ects" field.
        matricula.setEctsInscritos(13.5);
        matricula.setListaInscricoes(inscricoes);
        matricula.setTurmasUnicas(TurmasUnicaPreHistOracleHome.getHome().findTurmaUnicaById("201213", 81, 8101L));
        SessionConfigurations configurations = new SessionConfigurations();
        // Single-class assignment by period is what makes the "Turma" field list each period with
        // its class, as in "S1: T81A, S2: T81B".
        configurations.setBaseAtribTurmas("U");
        configurations.setTurmaUnicaPorPeriodo(true);
        ComprovativoData data = new ComprovativoData(new AlunoData(), hist, matricula, configurations,
                TipoAlunoOracleHome.getHome().findDistinctTipoAlunoById("201213", 81, 8101L), curso.getDsInstituic(),
                true, 1, 40, null);

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // The stamper writes into the pdf buffer, and closing it completes the output, so it must
        // be closed before the buffer is read back.
        PdfStamper stamper = new PdfStamper(new PdfReader(getClass().getResourceAsStream("/pdf/comprovativo.pdf")), pdf);
        ComprovativoPDFHome.getHome().insert(stamper, data);
        stamper.close();

        PdfReader reader = new PdfReader(pdf.toByteArray());
        AcroFields form = reader.getAcroFields();
        assertEquals("Instituto 81", form.getField("label_Titulo"));
        assertEquals("Informática", form.getField("Curso"));
        assertEquals("3", form.getField("cd_Plano"));
        assertEquals("Redes", form.getField("DsRamo"));
        assertEquals("Trabalhador-estudante", form.getField("Tipo_Aluno"));
        assertEquals("S1: T81A, S2: T81B", form.getField("Turma"));
        // sorted by curricular year: Redes I first, its classes one a line
        assertEquals("Redes I", form.getField("tb_Disciplina0"));
        // Theory class T81A and practical class P1 of the same discipline share one cell, one per
        // line.
        assertEquals("T81A\nP1", form.getField("tb_Turmas0"));
        assertEquals("8112", form.getField("tb_Codigo1"));
        assertEquals("2", form.getField("tb_ano_sem1"));
        // Two disciplines and 13.5 credits in total, matching the enrolment rows and the value set
        // on the session.
        assertEquals("2", form.getField("total_cadeiras"));
        assertEquals("13.5", form.getField("total_ects"));
        // one row on the first page, so the second discipline goes to a second page; no modular discipline, no notice
        assertEquals(2, reader.getNumberOfPages());
        // each page its own label, the second one the student's line too
        assertEquals("Original (1 de 2) | Original (2 de 2)", form.getField("orig_dupli") + " | " + form.getField("orig_dupli2"));
        assertEquals("8101 | (81-8101) Ana Lopes", form.getField("cd_Aluno") + " | " + form.getField("cd_Aluno2"));
        assertNull(form.getField("label_Aviso_Conta_ECTS"));
    }
}
