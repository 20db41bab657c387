/*
 * Builds two proof PDFs for one fixed student, course and year. It inserts a small enrolment into
 * the course database, reads it back with joined queries, and fills the data objects that each PDF
 * home stamps into its template. The same discipline rows feed both proofs: once as the enrolment
 * proof's InscricaoData list and once as the class-enrolment proof's list. rows binds the three
 * constants to every query, and write fills a template, saves it and prints the filled fields. The
 * inserts must run first, since every later read depends on them.
 */
package examples;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import model.SigesNetDataUtil;
import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.ComprovativoTurmasData;
import model.cse.dao.ComprovativoTurmasPDFHome;
import model.cse.dao.CursoData;
import model.cse.dao.HistAlunoData;
import model.pdf.dao.PdfData;
import model.pdf.dao.PdfHome;
import model.sia.dao.ComprovativoData;
import model.sia.dao.ComprovativoPDFHome;
import model.sia.dao.InscricaoData;
import model.sia.dao.PreHistoricoData;
import model.sia.dao.TipoAlunoOracleHome;
import model.sia.dao.TurmasUnicaPreHistOracleHome;
import tasks.SigesNetProperties;
import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;

/**
 * The caller's part for the two proof PDFs (ComprovativoPDFHome, ComprovativoTurmasPDFHome): a student's enrolment
 * put in the course database, read back from it, and stamped into each template in the PDF user directory.
 */
public class Comprovativos {

    /**
     * The three keys that rows binds to every query, in the order course, student, year. The
     * inserts below repeat these values as literals, so changing one here means changing them
     * there too.
     */
    private static final String LECTIVO = "201213";
    private static final int CURSO = 9001;
    private static final long ALUNO = 900101L;

    public static void main(String[] args) throws Exception {
        run();
    }

    public static void run() throws Exception {
        // This connection closes at the end of the block, before rows opens its own connections
        // for the reads.
        try (Connection conn = SigesNetDataUtil.getSigesConnection(); Statement st = conn.createStatement()) {
            st.execute("insert into SIGES.T_TBINSTITUIC values (9001, 'Instituto Superior')");
            st.execute("insert into CSE.T_CURSOS (CD_CURSO, NM_CURSO, CD_INSTITUIC) values (9001, 'Informática', 9001)");
            st.execute("insert into CSE.T_TBTIPALU values (9001, 'Trabalhador-estudante')");
            st.execute("insert into SIA_OPTICO.T_PRE_TIPALUNO values ('201213', 9001, 900101, 'S1', 9001)");
            st.execute("insert into SIA_OPTICO.T_PRE_HIST_TUR_UNICA values ('201213', 9001, 900101, 'S1', 'T1')");
            st.execute("insert into CSE.T_HISTALUN values (9001, 900101, '201213', 2, 1)");
            st.execute("insert into CSE.T_RAMOS (CD_CURSO, CD_PLANO, CD_RAMO, NM_RAMO) values (9001, 2, 1, 'Redes')");
            st.execute("insert into CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) values (90011, 'Redes de Computadores'),"
                    + " (90012, 'Sistemas Operativos')");
            // Two disciplines for the student: 90011 with 6 credits and classes T1 and P2, and
            // 90012 with 7.5 credits and no practical class, so its CD_TURMA_P reads back as null.
            st.execute("insert into CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_A_S_CUR,"
                    + " NR_CRE_EUR, CD_TURMA_T, CD_TURMA_P) values ('201213', 'S1', 9001, 900101, 90011, 1, 6, 'T1', 'P2'),"
                    + " ('201213', 'S1', 9001, 900101, 90012, 1, 7.5, 'T1', null)");
        }
        // Columns come back as strings in this order: code, name, credits, theory class, practical
        // class, duration and curricular year or semester. Ordering by the first column puts 90011
        // before 90012.
        List<String[]> disciplinas = rows("select i.CD_DISCIP, d.DS_DISCIP, i.NR_CRE_EUR, i.CD_TURMA_T, i.CD_TURMA_P,"
                + " i.CD_DURACAO, i.CD_A_S_CUR from CSE.T_INSCRI i join CSE.T_TBDISCIP d on d.CD_DISCIP = i.CD_DISCIP"
                + " where i.CD_CURSO = ? and i.CD_ALUNO = ? and i.CD_LECTIVO = ? order by 1");
        CursoData curso = CSEFactoryHome.getFactory().getCurso(CURSO);
        // get(0) takes the first history row and throws IndexOutOfBoundsException when the student
        // has none. Its elements are plan, branch and branch name.
        String[] plano = rows("select h.CD_PLANO, h.CD_RAMO, r.NM_RAMO from CSE.T_HISTALUN h join CSE.T_RAMOS r"
                + " on r.CD_CURSO = h.CD_CURSO and r.CD_PLANO = h.CD_PLANO and r.CD_RAMO = h.CD_RAMO"
                + " where h.CD_CURSO = ? and h.CD_ALUNO = ? and h.CD_LECTIVO = ?").get(0);

        // enrolment proof
        PreHistoricoData hist = new PreHistoricoData();
        hist.setCdCurso(curso.getCdCurso());
        hist.setDsCurso(curso.getNmCurso());
        hist.setCdPlano(plano[0]);
        hist.setCdRamo(plano[1]);
        hist.setDsRamo(plano[2]);
        List<InscricaoData> inscricoes = new ArrayList<InscricaoData>();
        // Credit total, summed as doubles parsed from the text column: with the rows above, 6 +
        // 7.5 gives 13.5, which becomes the enrolment's ECTS.
        double ects = 0;
        for (String[] d : disciplinas) {
            InscricaoData inscricao = new InscricaoData();
            inscricao.setCdDiscip(d[0]);
            inscricao.setDsDisciplina(d[1]);
            inscricao.setNrCreditosEur(d[2]);
            inscricao.setCdTurmaT(d[3]);
            inscricao.setCdTurmaP(d[4]);
            inscricao.setCdDuracao(d[5]);
            inscricao.setAnoSemestreCurricular(d[6]);
            inscricoes.add(inscricao);
            ects += Double.parseDouble(d[2]);
        }
        SessionMatricula matricula = new SessionMatricula();
        matricula.setCdAluno(ALUNO);
        matricula.setCdMatricula(1L);
        // The year is given in display form here, while the queries use the code form held in
        // LECTIVO.
        matricula.setLectivo("2012/2013");
        matricula.setAnoSemestre("1");
        matricula.setEctsInscritos(ects);
        matricula.setListaInscricoes(inscricoes);
        matricula.setTurmasUnicas(TurmasUnicaPreHistOracleHome.getHome().findTurmaUnicaById(LECTIVO, CURSO, ALUNO));
        SessionConfigurations configurations = new SessionConfigurations();
        configurations.setBaseAtribTurmas("U");
        // The enrolment proof gets an empty AlunoData, the history, the session enrolment and
        // settings, the student types and the course's institution name. The output name embeds
        // the student number, for example comprovativo_900101.pdf.
        write(ComprovativoPDFHome.getHome(), new ComprovativoData(new AlunoData(), hist, matricula, configurations,
                TipoAlunoOracleHome.getHome().findDistinctTipoAlunoById(LECTIVO, CURSO, ALUNO), curso.getDsInstituic(), true, null,
                null, null), "pdf/comprovativo.pdf", "comprovativo_" + ALUNO + ".pdf");

        // class-enrolment proof
        HistAlunoData histAluno = new HistAlunoData();
        // The class-enrolment proof needs its own history object and the cse package's
        // InscricaoData type, both filled from the same plan row and discipline rows.
        histAluno.setCdLectivoFmt("2012/2013");
        histAluno.setCdASCur("1");
        histAluno.setCdPlano(plano[0]);
        histAluno.setCdRamo(plano[1]);
        histAluno.setDsRamo(plano[2]);
        List<model.cse.dao.InscricaoData> turmas = new ArrayList<model.cse.dao.InscricaoData>();
        for (String[] d : disciplinas) {
            model.cse.dao.InscricaoData inscricao = new model.cse.dao.InscricaoData();
            inscricao.setCdDiscip(d[0]);
            // Here the discipline name goes into the formatted-code field, and the curricular year
            // column d[6] is not used.
            inscricao.setCdDiscipFmt(d[1]);
            inscricao.setNrCreEur(d[2]);
            inscricao.setCdTurmaT(d[3]);
            inscricao.setCdTurmaP(d[4]);
            inscricao.setCdDuracao(d[5]);
            inscricao.setEstruturaDisciplina("S");
            turmas.add(inscricao);
        }
        AlunoData aluno = new AlunoData();
        aluno.setCdAluno(String.valueOf(ALUNO));
        write(ComprovativoTurmasPDFHome.getHome(), new ComprovativoTurmasData(aluno, curso, histAluno, turmas,
                TipoAlunoOracleHome.getHome().findDistinctTipoAlunoById(LECTIVO, CURSO, ALUNO), true),
                "pdf/comprovativo_turmas.pdf", "comprovativo_turmas_" + ALUNO + ".pdf");
    }

    /**
     * Runs a query that has exactly three placeholders, bound to course, student and year in that
     * order. It returns each row as an array of its columns read as strings, and SQL NULL stays
     * null in the array.
     */
    private static List<String[]> rows(String sql) throws SQLException {
        List<String[]> rows = new ArrayList<String[]>();
        try (Connection conn = SigesNetDataUtil.getSigesConnection(); PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setInt(1, CURSO);
            ps.setLong(2, ALUNO);
            ps.setString(3, LECTIVO);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Each array is sized from the result's column count, so it fits whatever the
                    // query selects.
                    String[] row = new String[rs.getMetaData().getColumnCount()];
                    for (int i = 0; i < row.length; i++)
                        row[i] = rs.getString(i + 1);
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** Stamps the data into the template, writes it to the PDF user directory and prints the fields it holds. */
    private static <T extends PdfData> void write(PdfHome<T> home, T data, String template, String name)
            throws Exception {
        // Output goes under the PDF user directory with the given name; mkdirs creates any missing
        // parent folders.
        File file = new File(SigesNetProperties.getPDFUserDirectory(), name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The template is read from the classpath root, so "pdf/comprovativo.pdf" is looked up
            // as /pdf/comprovativo.pdf.
            PdfStamper stamper = new PdfStamper(new PdfReader(Comprovativos.class.getResourceAsStream("/" + template)),
                    out);
            home.insert(stamper, data);
            // The stamper writes the filled PDF when it closes, so it must close inside this
            // block, before the output stream does.
            stamper.close();
        }
        // The saved file is opened again to show what the home actually put into the form fields.
        AcroFields form = new PdfReader(file.getPath()).getAcroFields();
        System.out.println(file + ":");
        // Field names are sorted through a TreeSet so the listing is stable. Empty fields are
        // skipped, and multi-line values print on one line with ", " between their lines.
        for (Object field : new java.util.TreeSet<Object>(form.getFields().keySet()))
            if (!form.getField((String) field).isEmpty())
                System.out.println("  " + field + " = " + form.getField((String) field).replace("\n", ", "));
    }
}
