/*
 * Exercises Engine.initialization, the move of an obsolete key in EngineSianetConfiguration, and
 * full EngineSianet runs with the test module TESTE_IDENTIFICACAO. configurationsDir runs once
 * before the tests and points configurations.dir at a folder under target. Each test writes its
 * properties file into that folder before init reads it. The runs in the last test share one
 * student, course and period, so a prerequisite recorded by one run is seen by the next.
 */
package tasks.sianet.requirement.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.LinkedHashMap;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import model.sia.dao.SIAFactoryHome;
import modules.requirements.interfaces.RequirementModule;
import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;
import util.system.BaseConfigurations;

public class EngineTest {

	static final String NAME = "TESTE_IDENTIFICACAO";
	static File dir;

	@BeforeClass
	public static void configurationsDir() {
		dir = new File("target/engine-test-conf");
		dir.mkdirs();
		System.setProperty("configurations.dir", dir.getPath());
	}

	/** Runs Engine.initialization over a file holding the given line, answers the enabled modules. */
	private static LinkedHashMap<String, RequirementModule> initialize(String line, Properties saved) throws Exception {
		// A null line leaves the file empty, and the assertions then expect the key to be written
		// back with an empty value.
		try (FileWriter w = new FileWriter(new File(dir, "engine-test.properties"))) {
			w.write(line == null ? "" : line + "\n");
		}
		BaseConfigurations cfg = new BaseConfigurations() {};
		cfg.setPropertiesFileName("engine-test.properties");
		cfg.init();
		LinkedHashMap<String, RequirementModule> impls = Engine.initialization(RequirementModule.class, cfg);
		// The file is read back after initialization so the test sees what was saved into it.
		try (FileReader r = new FileReader(new File(dir, "engine-test.properties"))) {
			saved.load(r);
		}
		return impls;
	}

	@Test
	public void initializationRewritesLegacyValuesAndSkipsDisabledModules() throws Exception {
		Properties saved = new Properties();
		// enable,enable gives availability M,I,P and is saved back in that form. enable gives M,I.
		// disable, or no line at all, drops the module and saves an empty value. Lowercase r gives
		// R.
		assertEquals("M,I,P", initialize(NAME + "=enable,enable", saved).get(NAME).getAvailability());
		assertEquals("M,I,P", saved.getProperty(NAME));

		saved = new Properties();
		assertEquals("M,I", initialize(NAME + "=enable", saved).get(NAME).getAvailability());

		saved = new Properties();
		assertTrue(initialize(NAME + "=disable", saved).isEmpty());
		assertEquals("", saved.getProperty(NAME));

		saved = new Properties();
		assertTrue(initialize(null, saved).isEmpty());
		assertEquals("", saved.getProperty(NAME));

		saved = new Properties();
		assertEquals("R", initialize(NAME + "=r", saved).get(NAME).getAvailability());
	}

	@Test
	public void obsoleteKeyMovesToItsReplacement() throws Exception {
		// After init, the value M of the obsolete key sits under FICHA_DO_ALUNO_UC, and
		// FICHA_DO_ALUNO_NO_SIGES is no longer there.
		try (FileWriter w = new FileWriter(new File(dir, "requirements.properties"))) {
			w.write("FICHA_DO_ALUNO_NO_SIGES=M\n");
		}
		EngineSianetConfiguration cfg = new EngineSianetConfiguration();
		cfg.setPropertiesFileName("requirements.properties");
		cfg.init();
		assertEquals("M", cfg.getProperty("FICHA_DO_ALUNO_UC"));
		assertNull(cfg.getProperty("FICHA_DO_ALUNO_NO_SIGES"));
	}

	private static RequirementResult runEngine(String identificacao) throws Exception {
		// Every call uses the same student 97001, course 97 and period 9701, which is where the
		// recorded prerequisite is later looked up.
		SessionMatricula matricula = new SessionMatricula();
		matricula.setCdAluno(97001L);
		matricula.setCdCurso(97);
		matricula.setCdMatricula(97001L);
		matricula.setCdLectivo("9701");
		matricula.setCiclo("1");
		matricula.setTipoMatricula(true);
		matricula.setIdentificacaoAluno(identificacao);
		SessionConfigurations configurations = new SessionConfigurations();
		configurations.setTipoValidacaoDivida("N");
		EngineSianet engine = new EngineSianet(matricula, configurations, null, "u97");
		// Setting NAME to M on the engine's own configuration enables the test module for this
		// run.
		engine.getEngineSiaNetConfiguration().setProperty(NAME, "M");
		return engine.run().iterator().next();
	}

	@Test
	public void engineSianetRunsTheEnabledModuleAndKeepsWhatIsMetAsAPrerequisite() throws Exception {
		// An empty identification fails with the module's name and its false message, and it
		// records no prerequisite.
		RequirementResult result = runEngine("");
		assertFalse(result.isValid());
		assertEquals(NAME + " falta identificacao", result.getName() + " " + result.getValidationResult());
		assertEquals(0, SIAFactoryHome.getFactory().getPreRequisitosMatricula("9701", 97001L).size());

		assertTrue(runEngine("12345678").isValid());
		assertEquals(NAME, SIAFactoryHome.getFactory().getPreRequisitosMatricula("9701", 97001L).get(0).getIdPreRequisito());
		// once recorded, the requirement stays met without being checked again
		assertTrue(runEngine("").isValid());
	}
}
