package tasks.netpa.BaseLoigc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;

import model.SigesTestData;
import tasks.DIFRequest;
import tasks.taglibs.transferobjects.datatable.Datatable;

/**
 * The grades table of student 98031 in course 9831.
 */
public class NotasAlunoDataPreparationTest {

    private static String xml(Datatable table) throws Exception {
        StringWriter out = new StringWriter();
        // The default transformer copies the DOM as it is, so the assertions match its serialized
        // text.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(table.toXML()), new StreamResult(out));
        return out.toString();
    }

    @Test
    public void gradesByYearAndApprovedOnly() throws Exception {
        // The config row is inserted only when the table is empty. Algebra in 209801 has final 15
        // and two graded evaluations. Fisica in 209802 has no grade yet.
        SigesTestData.run("insert into cse.t_config_cse select 'S' from dual where not exists (select 1 from cse.t_config_cse)",
                "insert into cse.t_tbdiscip (cd_discip, ds_discip) values (98311, 'Algebra 98')",
                "insert into cse.t_tbdiscip (cd_discip, ds_discip) values (98312, 'Fisica 98')",
                "insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_a_s_cur, cd_status,"
                        + " nr_nota_fim, nr_cre_eur) values ('209801', 'Z8', 9831, 98031, 98311, 1, 2, 15, 6)",
                "insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_a_s_cur, cd_status)"
                        + " values ('209802', 'Z8', 9831, 98031, 98312, 2, 1)",
                "insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia,"
                        + " nr_avalia, validada) values ('209801', 'Z8', 9831, 98031, 98311, 1, 1, 9, 'S')",
                "insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia,"
                        + " nr_avalia, validada) values ('209801', 'Z8', 9831, 98031, 98311, 2, 1, 15, 'S')",
                // scheduled, not graded yet
                "merge into cse.t_tbsta_epo key (cd_sta_epo) values (1, 'Marcado')",
                "insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia,"
                        + " cd_sta_epo, dt_avalia, validada) values ('209802', 'Z8', 9831, 98031, 98312, 1, 1, 1,"
                        + " date '2099-02-01', 'S')",
                // a method note, then a second scheduled evaluation that refers to the same expected-date note
                "insert into cse.t_tbdiscip (cd_discip, ds_discip) values (98313, 'Quimica 98')",
                "insert into cse.t_inscri (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_a_s_cur, cd_status,"
                        + " ds_metodo) values ('209802', 'Z8', 9831, 98031, 98313, 2, 1, 'Exame final')",
                "insert into cse.t_avaluno (cd_lectivo, cd_duracao, cd_curso, cd_aluno, cd_discip, cd_gru_ava, cd_avalia,"
                        + " cd_sta_epo, dt_avalia, validada) values ('209802', 'Z8', 9831, 98031, 98313, 1, 1, 1,"
                        + " date '2099-03-01', 'S')");
        NotasAlunoFilters filters = new NotasAlunoFilters();
        // The ordering comes from a request with no parameters.
        filters.notaAlunoOrderBy = NotasAlunoDataPreparation.prepareOrderByAvaliacoes(new DIFRequest(null, null, null,
                null, null), null);
        String all = xml(NotasAlunoDataPreparation.getListaNotasAluno(filters, false, 9831, 98031L, null, null));
        // There is one separator per lectivo. 209801 is shown as 2098/01.
        assertEquals(all, 2, all.split("<Separator").length - 1);
        assertTrue(all, all.contains("<Separator key=\"0\">2098/01</Separator>"));
        // Algebra's name appears once, although it has two evaluations.
        assertEquals(all, 1, all.split(">Algebra 98<").length - 1);
        assertTrue(all, all.contains("<Column header=\"notaFinal\" link=\"false\">15</Column>"));
        assertTrue(all, all.contains("<Column header=\"nota\" link=\"false\">9</Column>"));
        assertTrue(all, all.contains(">Fisica 98<"));
        // A scheduled evaluation shows its status and date as dd-MM-yyyy under note 1, with "-" as
        // its grade.
        assertTrue(all, all.contains("<Column header=\"statusEpocaData\" link=\"false\" note=\"1\">Marcado (01-02-2099)</Column>"
                + "<Column header=\"nota\" link=\"false\">-</Column>"));
        // Quimica's scheduled row also points to note 1, not a new number.
        assertTrue(all, all.contains("<Column header=\"statusEpocaData\" link=\"false\" note=\"1\">Marcado (01-03-2099)</Column>"));

        // The filter is a string. Fisica, which has no final grade, drops out.
        filters.onlyAprovadas = "true";
        String aprovadas = xml(NotasAlunoDataPreparation.getListaNotasAluno(filters, false, 9831, 98031L, null, null));
        assertTrue(aprovadas, aprovadas.contains(">Algebra 98<"));
        assertFalse(aprovadas, aprovadas.contains(">Fisica 98<"));
    }
}
