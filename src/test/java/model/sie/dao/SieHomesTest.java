package model.sie.dao;

import static model.SigesTestData.run;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import tasks.sienet.baselogic.DadosInscricoes;

public class SieHomesTest {

    private static DadosInscricoes inscricao(String discip) {
        DadosInscricoes d = new DadosInscricoes();
        d.cdDuracao = "S1";
        d.cdDiscip = discip;
        d.cdLectivo = "201920";
        return d;
    }

    @Test
    public void examEnrolmentsBreakingASeasonRuleAreReported() throws Exception {
        run("delete from cse.t_tbepoava where cd_gru_ava = 94",
            "delete from web_sie.t_regras_epoca where cd_gru_ava = 94",
            "insert into cse.t_tbepoava values (94, 1, 'Recurso teste', 'S')",
            "insert into cse.t_tbepoava values (94, 2, 'Especial teste', 'N')",
            "insert into web_sie.t_regras_epoca values (9401, 94, 1, 9401, 1, 'BLOQ')");
        ArrayList<DadosInscricoes> inscricoes = new ArrayList<DadosInscricoes>();
        inscricoes.add(inscricao("9401"));
        inscricoes.add(inscricao("9402"));
        RegrasInscricaoExamesOracleHome home = RegrasInscricaoExamesOracleHome.getHome();

        ArrayList<RegrasInscricaoExamesData> regras = home.processarInscricoesExame("201920", 9401, 94001L, 94, 1, inscricoes);
        assertEquals(2, regras.size());
        assertEquals("9402", regras.get(1).getCdDiscip());
        assertEquals("2", regras.get(1).getValor());
        assertEquals("1", regras.get(1).getTotal());
        assertEquals("BLOQ", regras.get(1).getTipoRegra());

        regras = home.processarInscricoesExame("201920", 9401, 94001L, 94, 2, inscricoes);
        assertEquals("ERROR", regras.get(0).getTipoRegra());
        assertEquals(0, home.processarInscricoesExame("201920", 9401, 94001L, 94, 1, new ArrayList<DadosInscricoes>()).size());
    }

    @Test
    public void examEnrolmentStatusesOfAKind() throws Exception {
        run("delete from web_sie.t_tbstatus_exame where cd_tipo = 'T94'",
            "insert into web_sie.t_tbstatus_exame values (9401, 'Inscrito teste', 'T94')");
        ArrayList<StatusInscricaoExameData> status = StatusInscricaoExameOracleHome.getHome().findStatusInscricaoExames("T94");
        assertEquals(1, status.size());
    }
}
