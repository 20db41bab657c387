/*
 * Tests the cxa homes for payment modes, delivery modes, document groups, request states and the
 * reference currency. Where a home inserts a row, the code it returns drives the later find,
 * update and delete calls. Rows the homes do not write, such as links and lookups, are set with
 * SigesTestData.run and update. Each test removes or resets its keys so that reruns see the same
 * data.
 */
package model.cxa.dao;

import static model.SigesTestData.run;
import static model.SigesTestData.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;

import model.cxa.GrupoDocumentoData;
import model.cxa.ModoEntregaData;
import model.cxa.ModoPagamentoData;
import model.cxa.SituacaoRequisicaoData;

public class CxaHomesTest {

    @Test
    public void paymentModeIsInsertedLinkedUpdatedAndDeleted() throws Exception {
        ModoPagamentoOracleHome home = ModoPagamentoOracleHome.getHome();
        ModoPagamentoData modo = new ModoPagamentoData();
        modo.setDescricao("Multibanco teste");
        modo.setResumo("MB");
        modo.setSigla("MBT");
        modo.setAcrescimo("2");
        modo.setDesconto("0");
        modo.setPrePagamento("S");
        // The generated code is the key for the link row, the update and the delete below.
        Integer cod = home.insertModoPagamento(modo);
        // The parameterised update links the new mode to document 9401;
        // findAllModosPagamentoByDocumento reads modes through this link.
        update("insert into cxa.t_modo_pag_documento values (?, 9401)", cod);

        ArrayList<ModoPagamentoData> byDoc = home.findAllModosPagamentoByDocumento(9401);
        assertEquals(1, byDoc.size());
        assertEquals("2", byDoc.get(0).getAcrescimo());

        // The update finds its row by the code held in the data object, so the code must be set
        // first.
        modo.setCodModoPagamento(cod.toString());
        modo.setDesconto("5");
        home.updateModoPagamento(modo);
        assertEquals("5", home.findModoPagamento(cod).getDesconto());

        home.deleteModoPagamento(cod);
        // After the delete the mode is gone, and the find returns null rather than failing.
        assertNull(home.findModoPagamento(cod));
        // The link row goes last, which leaves document 9401 with no modes for the next run.
        run("delete from cxa.t_modo_pag_documento where cd_documento = 9401");
    }

    @Test
    public void deliveryModesOfADocumentComeThroughItsGroup() throws Exception {
        // Mode 9402 is inserted but not linked to group 9401, and document 9401 is placed in that
        // group; the lookup goes document to group to modes.
        run("delete from cxa.t_tbmodo_entrega where cd_modo_entrega in (9401, 9402)",
            "delete from cxa.t_modo_entrega_grupo where cd_grupo_documento = 9401",
            "delete from cxa.t_documentos_cxa where cd_documento = 9401",
            "insert into cxa.t_tbmodo_entrega values (9401, 'Correio teste', 'CTT', 'C', 0, 3, 5)",
            "insert into cxa.t_tbmodo_entrega values (9402, 'Balcao teste', 'BAL', 'B', 0, 0, null)",
            "insert into cxa.t_modo_entrega_grupo values (9401, 9401)",
            "insert into cxa.t_documentos_cxa values (9401, 9401)");
        ArrayList<ModoEntregaData> modos = ModosEntregaOracleHome.getHome().findAllModosEntregaByDocumento(9401);
        // One mode comes back, because only mode 9401 is reached through the group.
        assertEquals(1, modos.size());
        assertEquals("Correio teste", modos.get(0).getDescricao());
        assertEquals("5", modos.get(0).getTempoEntrega());
    }

    @Test
    public void documentGroupIsInsertedAndFoundByDescription() throws Exception {
        GrupoDocumentoOracleHome home = GrupoDocumentoOracleHome.getHome();
        GrupoDocumentoData grupo = new GrupoDocumentoData();
        grupo.setDescricao("Certidoes teste94");
        grupo.setResumo("Cert");
        grupo.setSigla("CRT");
        // The parent code is given as an empty string and comes back null below, as Oracle stores
        // an empty string as null.
        grupo.setCodGrupoPai("");
        grupo.setPublico("S");
        grupo.setTempoExecucao("3");
        grupo.setCodFuncionarioNotificar("");
        grupo.setLimiteDias("10");
        Integer cod = home.insertGrupoDocumento(grupo);

        // The upper-case pattern matches the mixed-case description, so this count ignores case.
        assertEquals(1, home.countGruposDocumentoByDescricao("%TESTE94%"));
        GrupoDocumentoData found = home.findGruposDocumentoByDescricao("%teste94%", null).get(0);
        assertEquals(cod.toString(), found.getCodGrupo());
        assertNull(found.getCodGrupoPai());
        assertEquals("10", found.getLimiteDias());
        home.deleteGrupoDocumento(cod);
    }

    @Test
    public void requestStateAndReferenceCurrency() throws Exception {
        SituacaoRequisicaoOracleHome home = SituacaoRequisicaoOracleHome.getHome();
        SituacaoRequisicaoData situacao = new SituacaoRequisicaoData();
        situacao.setDescricao("Em analise teste");
        situacao.setSigla("EAT");
        situacao.setPermiteCancelar("S");
        situacao.setNotificarEntrada("N");
        Integer cod = home.insertSituacaoRequisicao(situacao);
        SituacaoRequisicaoData found = home.findSituacaoRequisicao(cod);
        assertEquals("Em analise teste", found.getDescricao());
        assertEquals("S", found.getPermiteCancelar());
        home.deleteSituacaoRequisicao(cod);

        // All t_config_cxa rows are removed, so 9401 is the only currency configured and therefore
        // the reference one.
        run("delete from cxa.t_tbmoedas where cd_moeda = 9401", "delete from cxa.t_config_cxa",
            "insert into cxa.t_tbmoedas values (9401, 'Euro teste', 'Centimo', 'EUT')",
            "insert into cxa.t_config_cxa (cd_moeda) values (9401)");
        assertEquals("EUT", MoedaOracleHome.getHome().findSiglaMoedaRef());
        assertEquals("Centimo", MoedaOracleHome.getHome().getMoedaBycdMoeda(9401).getDsCentesimas());
    }
}
