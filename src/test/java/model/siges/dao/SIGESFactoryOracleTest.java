package model.siges.dao;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;

import model.SigesNetDataUtil;

public class SIGESFactoryOracleTest {

    /** Delegated to NacionalidadesOracleHome. */
    @Test
    public void nacionalidadeThroughExistingHome() throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection(); Statement st = conn.createStatement()) {
            st.execute("insert into siges.t_tbnaciona (cd_naciona, ds_naciona, ds_pais, cd_publico) values (96, 'Nac 96', 'Pais 96', 'S')");
        }
        assertEquals("Nac 96", SIGESFactoryHome.getFactory().getNacionalidadeById(96).getDsNacionalidade());
    }
}
