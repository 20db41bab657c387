/*
 * Fills the class-enrolment proof PDF through ComprovativoTurmasPDFHome and reads the stamped form
 * fields back through fill. The first test builds the proof from rows it inserts and queries over
 * a SigesNetDataUtil connection, and checks how modules of one parent discipline are shown and
 * totalled. The second fills two proofs on two threads at once and checks that neither picks up
 * the other's totals.
 */
package model.cse.dao;

import static org.junit.Assert.assertEquals;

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
import model.sia.dao.TipoAlunoOracleHome;

/**
 * The class-enrolment proof filled from a student's record in the course database (keys 82xx).
 */
public class ComprovativoTurmasPDFHomeTest {

    @Test
    public void fillsTheProofCountingAModularParentsCreditsOnce() throws Exception {
        HistAlunoData hist = new HistAlunoData();
        List<InscricaoData> inscricoes = new ArrayList<InscricaoData>();
        try (Connection conn = SigesNetDataUtil.getSigesConnection(); Statement st = conn.createStatement()) {
            st.execute("insert into CSE.T_CURSOS (CD_CURSO, NM_CURSO) values (82, 'Física Aplicada')");
            st.execute("insert into CSE.T_TBTIPALU values (8201, 'Erasmus')");
            st.execute("insert into SIA_OPTICO.T_PRE_TIPALUNO values ('201314', 82, 8201, 'S1', 8201)");
            st.execute("insert into CSE.T_HISTALUN values (82, 8201, '201314', 4, 0)");
            st.execute("insert into CSE.T_RAMOS (CD_CURSO, CD_PLANO, CD_RAMO, NM_RAMO) values (82, 4, 0, 'Tronco comum')");
            st.execute("insert into CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) values (8211, 'Química'), (8212, 'Física A'),"
                    + " (8213, 'Física B')");
            st.execute("insert into CSE.T_INSCRI (CD_LECTIVO, CD_CURSO, CD_ALUNO, CD_DISCIP, NR_CREDITO, CD_TURMA_TP)"
                    + " values ('201314', 82, 8201, 8211, 6, 'TP82'), ('201314', 82, 8201, 8212, 0, 'TP82'),"
                    + " ('201314', 82, 8201, 8213, 0, 'TP82')");
            // The history row is joined to its branch to get plan 4, branch 0 and the branch name
            // for the proof header.
            ResultSet rs = st.executeQuery("select h.CD_PLANO, h.CD_RAMO, r.NM_RAMO from CSE.T_HISTALUN h join CSE.T_RAMOS r"
                    + " on r.CD_CURSO = h.CD_CURSO and r.CD_PLANO = h.CD_PLANO and r.CD_RAMO = h.CD_RAMO"
                    + " where h.CD_CURSO = 82 and h.CD_ALUNO = 8201");
            rs.next();
            hist.setCdPlano(rs.getString(1));
            hist.setCdRamo(rs.getString(2));
            hist.setDsRamo(rs.getString(3));
            // Ordering by discipline code fixes the row indexes the assertions use: Química 8211
            // at 0, Física A at 1 and Física B at 2.
            rs = st.executeQuery("select i.CD_DISCIP, d.DS_DISCIP, i.NR_CREDITO, i.CD_TURMA_TP from CSE.T_INSCRI i"
                    + " join CSE.T_TBDISCIP d on d.CD_DISCIP = i.CD_DISCIP where i.CD_CURSO = 82 and i.CD_ALUNO = 8201"
                    + " order by 1");
            while (rs.next()) {
                InscricaoData inscricao = new InscricaoData();
                inscricao.setCdDiscip(rs.getString(1));
                inscricao.setCdDiscipFmt(rs.getString(2));
                inscricao.setNrCredito(rs.getString(3));
                inscricao.setCdTurmaTP(rs.getString(4));
                // the two Física disciplines are modules of one parent discipline of 5 ECTS
                inscricao.setEstruturaDisciplina(inscricao.getCdDiscipFmt().startsWith("Física") ? "M" : "S");
                // Every row names parent 8210 with 5 ECTS; Química is marked "S" and shows its own
                // 6 credits at index 0.
                inscricao.setCdDisMae("8210");
                inscricao.setNrCreEurMae("5");
                inscricoes.add(inscricao);
            }
        }
        AlunoData aluno = new AlunoData();
        aluno.setCdAluno("8201");
        ComprovativoTurmasData data = new ComprovativoTurmasData(aluno, CSEFactoryHome.getFactory().getCurso(82), hist,
                inscricoes, TipoAlunoOracleHome.getHome().findDistinctTipoAlunoById("201314", 82, 8201L), true);
        data.setApresentaEctsMaeModular(true);

        AcroFields form = fill(data);
        assertEquals("8201", form.getField("cd_Aluno"));
        assertEquals("Física Aplicada", form.getField("Curso"));
        assertEquals("4", form.getField("cd_Plano"));
        assertEquals("Tronco comum", form.getField("DsRamo"));
        assertEquals("Erasmus", form.getField("Tipo_Aluno"));
        assertEquals("(Original)", form.getField("orig_dupli"));
        assertEquals("Química", form.getField("tb_Disciplina0"));
        assertEquals("TP82", form.getField("tb_Turmas0"));
        assertEquals("6", form.getField("tb_Creditos0"));
        // The parent's 5 ECTS appear on the first module row only; the second module row shows
        // "-".
        assertEquals("5", form.getField("tb_Creditos_Europeus1"));
        assertEquals("-", form.getField("tb_Creditos_Europeus2"));
        assertEquals("3", form.getField("total_cadeiras"));
        // Química's 6 plus the parent's 5 counted once gives 11.0, not the 16.0 that counting it
        // per module would give; all 3 rows still count as disciplines.
        assertEquals("11.0", form.getField("total_ects"));
    }

    @Test
    public void twoProofsFilledAtOnceKeepTheirOwnTotals() throws Exception {
        // One row of 4 credits is listed twice, so the second proof alone totals 2 disciplines and
        // 8.0 ECTS; any mixing with the first proof would show 3 and 14.0.
        InscricaoData otherRow = new InscricaoData();
        otherRow.setNrCredito("4");
        ComprovativoTurmasData second = new ComprovativoTurmasData();
        second.setDiscInscr(List.of(otherRow, otherRow));
        Thread filling = new Thread(() -> fill(second));
        InscricaoData firstRow = new InscricaoData() {
            @Override
            public String getNrCredito() {
                // the second proof is filled while the first is at its first row: it waits, or runs through
                if (filling.getState() == Thread.State.NEW) {
                    // The NEW check means the thread is started on the first read only; later
                    // reads of this row return at once.
                    filling.start();
                    // Spins until the second fill either finishes or is BLOCKED on a monitor, so
                    // the first fill resumes only once the second has run through or is parked.
                    while (filling.isAlive() && filling.getState() != Thread.State.BLOCKED)
                        Thread.onSpinWait();
                }
                return "6";
            }
        };
        ComprovativoTurmasData first = new ComprovativoTurmasData();
        first.setDiscInscr(List.of(firstRow));
        AcroFields form = fill(first);
        // Waits for the second fill to end before checking, so its rows have had every chance to
        // leak into the first form.
        filling.join();
        // The first proof's own totals are one row of 6, untouched by the second proof's 2 rows of
        // 4.
        assertEquals("1 6.0", form.getField("total_cadeiras") + " " + form.getField("total_ects"));
    }

    /**
     * Wraps every exception in IllegalStateException so it can be called from the Runnable lambda,
     * whose run cannot throw checked exceptions.
     */
    private static AcroFields fill(ComprovativoTurmasData data) {
        try {
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            PdfStamper stamper = new PdfStamper(
                    new PdfReader(ComprovativoTurmasPDFHomeTest.class.getResourceAsStream("/pdf/comprovativo_turmas.pdf")), pdf);
            ComprovativoTurmasPDFHome.getHome().insert(stamper, data);
            // Closing the stamper writes out the complete PDF; only then do the bytes hold the
            // filled fields that are read back.
            stamper.close();
            return new PdfReader(pdf.toByteArray()).getAcroFields();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
