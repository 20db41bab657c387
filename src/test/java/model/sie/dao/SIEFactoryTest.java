/*
 * Exercises SIEFactory's exam enrolments for year 202324, key 96 and course 9611. Three enrolments
 * are inserted, then read by period and status, have their status changed, are updated or added in
 * a batch, and one is deleted. Each count depends on the steps before it, so the order of the
 * calls matters.
 */
package model.sie.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import model.SigesTestData;

public class SIEFactoryTest {

	@Test
	public void examEnrolments() throws Exception {
		// Status 961 gives each enrolment the description 'Pendente' checked below.
		SigesTestData.run("insert into web_sie.t_tbstatus_exame values (961, 'Pendente', 'P')");
		SIEFactory fact = SIEFactoryHome.getFactory();
		fact.insertInscricaoExames("202324", 96L, 9611, 2, 1, 96101, "S1", 961);
		fact.insertInscricaoExames("202324", 96L, 9611, 2, 2, 96101, "S1", 961);
		fact.insertInscricaoExames("202324", 96L, 9611, 2, 1, 96102, "S2", 961);
		// Discipline 96101 is enrolled in S1 with group 2 and evaluation 1, so the lookup is true
		// for S1 and false for S2.
		assertTrue(fact.getDisciplinaInscritaExame("202324", "S1", 96L, 9611, 2, 1, 96101));
		assertFalse(fact.getDisciplinaInscritaExame("202324", "S2", 96L, 9611, 2, 1, 96101));

		ArrayList<InscricaoExamesDiscipData> s1 = fact.getInscricaoExames("202324", "S1", 96L, 9611, null);
		// S1 holds the two 96101 rows, one for evaluation 1 and one for evaluation 2.
		assertEquals(2, s1.size());
		assertEquals("Pendente", s1.get(0).getDsStaInscExame());
		// An empty period returns the enrolments of every period, all three.
		assertEquals(3, fact.getInscricaoExames("202324", "", 96L, 9611, null).size());
		// No enrolment has status 962 yet.
		assertEquals(0, fact.getInscricaoExames("202324", "S1", 96L, 9611, new ArrayList<String>(Arrays.asList("962")), null).size());

		// with the exam as part of the match only that exam moves; without it, every exam of the season
		InscricaoExamesDiscipData first = s1.get(0);
		fact.updateInscricaoExamesStatus(first, 962, 961);
		assertEquals(1, fact.getInscricaoExames("202324", "S1", 96L, 9611, new ArrayList<String>(Arrays.asList("962")), null).size());
		fact.updateInscricaoExamesStatus(first, 962, 961, false);
		assertEquals(2, fact.getInscricaoExames("202324", "S1", 96L, 9611, new ArrayList<String>(Arrays.asList("962")), null).size());

		InscricaoExamesDiscipData novo = new InscricaoExamesDiscipData();
		novo.setCdDiscip("96103");
		novo.setCdDuracao("S2");
		novo.setCdGruAva("2");
		novo.setCdAvalia("1");
		novo.setCdStaInscExame("961");
		// 96101 is already enrolled and is marked "U"; 96103 is new and is marked "I".
		assertArrayEquals(new String[] { "96101;U", "96103;I" },
				fact.actualizaInscricaoExames(Arrays.asList(first, novo), "202324", 9611, 96L));

		HashMap<String, String> periodos = new HashMap<String, String>();
		periodos.put("S2", "");
		// With S2 as the only period, group 2 and evaluation 1 match 96102 and the just-added
		// 96103.
		assertEquals(2, fact.getAllInscricaoExameFinais("202324", periodos, 9611, 96L, 2, 1).size());
		fact.deleteInscricaoExames("202324", 96L, 9611, 2, 1, 96102, "S2", null);
		assertEquals(1, fact.getAllInscricaoExameFinais("202324", periodos, 9611, 96L, 2, 1).size());
	}
}
