/*
 * Tests three CXAFactory lookups: a student's account in a course, a course's documents of one
 * type, and a fee value for a course, student, school year and institution. Each test inserts its
 * rows and then checks a match, a different key, and a miss that yields null or an empty list.
 */
package model.cxa.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.SQLException;

import org.junit.Test;

/**
 * CXAFactory as the validators and SIENetUtil call it, on data made here (courses 96xx).
 */
public class CXAFactoryOracleTest {

    /** AuthorizedDivida, AuthorizedDiploma: a student's account in a course. */
    @Test
    public void contaCorrente() throws SQLException {
        run("insert into cxa.t_contas_correntes (cd_curso, cd_aluno, cd_estado) values (9601, 96001, 'A')",
                "insert into cxa.t_contas_correntes (cd_curso, cd_aluno, cd_estado) values (9602, 96001, 'F')");
        CXAFactory cxa = CXAFactoryHome.getFactory();
        // The same lookup is called three times, and each call returns the 9601 row.
        assertEquals("9601 96001 A", cxa.findContaCorrente(9601, 96001L).getCodCurso() + " "
                + cxa.findContaCorrente(9601, 96001L).getCodAluno() + " " + cxa.findContaCorrente(9601, 96001L).getEstado());
        assertEquals("F", cxa.findContaCorrente(9602, 96001L).getEstado());
        // Student 96002 has no account in course 9601, which gives null.
        assertNull(cxa.findContaCorrente(9601, 96002L));
    }

    /** AuthorizedDiploma: documents of a type ("D") for the course it passes. */
    @Test
    public void documentosOfTypeForCourse() throws SQLException {
        run("insert into cxa.t_documentos_curso (cd_documento, tipo_documento, cd_curso) values (9601, 'D', 9611)",
                "insert into cxa.t_documentos_curso (cd_documento, tipo_documento, cd_curso) values (9602, 'C', 9611)",
                "insert into cxa.t_documentos_curso (cd_documento, tipo_documento, cd_curso) values (9603, 'D', 9612)");
        CXAFactory cxa = CXAFactoryHome.getFactory();
        // Document 9602 has type 'C' and 9603 belongs to course 9612, so 9601 is the only one
        // returned.
        assertEquals("9601", cxa.findDocumentos("D", 9611).get(0).getCodDocumento());
        assertEquals(1, cxa.findDocumentos("D", 9611).size());
        assertEquals(0, cxa.findDocumentos("D", 9613).size());
    }

    /** SIENetUtil.getEmolumento: a fee's value for course, student and school year; a student's own value first. */
    @Test
    public void valorEmolumento() throws SQLException {
        // A row with a null student is the value for every student; the 96021 row overrides it for
        // that student alone.
        run("insert into cxa.t_valores_emolumentos values (96, 9621, '202425', null, 25.5)",
                "insert into cxa.t_valores_emolumentos values (96, 9621, '202425', 96021, 12.5)",
                "insert into cxa.t_valores_emolumentos values (96, 9621, '202324', null, 20.75)");
        CXAFactory cxa = CXAFactoryHome.getFactory();
        // Student 96020 has no row of its own, so the shared 25.5 applies. Student 96021 gets 12.5
        // in 202425 but the shared 20.75 in 202324, and 202526 has no row at all, which gives
        // null.
        assertEquals("25.5", cxa.getValorEmolumento(9621, 96020L, "202425", 96).getValor());
        assertEquals("12.5", cxa.getValorEmolumento(9621, 96021L, "202425", 96).getValor());
        assertEquals("20.75", cxa.getValorEmolumento(9621, 96021L, "202324", 96).getValor());
        assertNull(cxa.getValorEmolumento(9621, 96021L, "202526", 96));
    }
}
