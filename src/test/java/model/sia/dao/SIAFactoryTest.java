package model.sia.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class SIAFactoryTest {

	@Test
	public void requirementsMetByAnEnrolment() throws Exception {
		SIAFactory fact = SIAFactoryHome.getFactory();
		assertEquals(0, fact.getPreRequisitosMatricula("202324", 971L).size());
		fact.insertPreRequisitoMatricula("202324", 971L, "propinas");
		fact.insertPreRequisitoMatricula("202223", 971L, "seguro");
		ArrayList<PreRequisitosMatriculaData> met = fact.getPreRequisitosMatricula("202324", 971L);
		assertEquals(1, met.size());
		assertEquals("propinas", met.get(0).getIdPreRequisito());
	}
}
