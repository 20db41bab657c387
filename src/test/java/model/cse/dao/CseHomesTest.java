package model.cse.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class CseHomesTest {

    @Test
    public void periodOfASchoolYearWithItsName() throws Exception {
        run("delete from cse.t_tbperiodolectivo where cd_lectivo = '209401'",
            "delete from siges.t_tbperiodos where cd_periodo = 'Q9'",
            "insert into siges.t_tbperiodos values ('Q9', 'Quadrimestre teste')",
            "insert into cse.t_tbperiodolectivo values ('209401', 'Q9', date '2094-01-10', date '2094-05-31', 'S', 'S')");
        PeriodoData periodo = PeriodoOracleHome.getHome().findPeriodoById("209401", "Q9");
        assertEquals("Q9", periodo.getCdDuracao());
        assertEquals("Quadrimestre teste", periodo.getCdDuracaoCalc());
        assertNull(PeriodoOracleHome.getHome().findPeriodoById("209401", "Q8"));
    }

    @Test
    public void studentDocumentIsStoredWithItsContent() throws Exception {
        run("delete from cse.t_doc_aluno where cd_aluno = 94001");
        DocumentosAlunoData doc = new DocumentosAlunoData();
        doc.setCdLectivo("209401");
        doc.setCdCurso("9401");
        doc.setCdAluno("94001");
        doc.setIdDocumento("DIPLOMA");
        doc.setDocumento(new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
        DocumentosAlunoOracleHome home = DocumentosAlunoOracleHome.getHome();
        home.insertDocumentosAluno(doc);

        DocumentosAlunoData found = home.findDocumentosAlunoById("209401", 94001L, 9401, "DIPLOMA", true);
        assertArrayEquals(new byte[] { 1, 2, 3 }, found.getDocumento().readAllBytes());
    }
}
