/*
 * Holds fixed unique identifiers for user groups. The nested GroupsIds class holds the matching
 * group ids, which the identity manager resolves. That resolution runs only once, when GroupsIds
 * is first initialised, so each GROUPID keeps whatever the identity store returned at that moment.
 * A lookup that fails with an LDAP error leaves its GROUPID null for as long as the class is
 * loaded.
 */
package tasks;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.core.GroupConstants;
import tasks.modules.DIFModules;

public class SigesNetGroupConstants extends GroupConstants {

	/**
	 * Each identifier is a distinct boxed Short made with new, so compare identifiers with equals
	 * and never with ==.
	 */
	public static final Short ALUMNI_IDENTIFIER = new Short((short) 4);

	public static final Short ALUNOS_IDENTIFIER = new Short((short) 3);

	public static final Short ALUNOS_LECCIONAMENTO_IDENTIFIER = new Short((short) 9);

	public static final Short CANDIDATOS_IDENTIFIER = new Short((short) 5);

	public static final Short CONSULTA_PEDIDOS_REVISAO_IDENTIFIER = new Short((short) 21);

	public static final Short DOCENTES_IDENTIFIER = new Short((short) 7);

	public static final Short FUNCIONARIOS_ADMINISTRATIVOS_IDENTIFIER = new Short((short) 14);

	public static final Short FUNCIONARIOS_IDENTIFIER = new Short((short) 6);

	public static final Short GES_PEDIDOS_REVISAO_IDENTIFIER = new Short((short) 22);

	public static final Short GES_SALAS_IDENTIFIER = new Short((short) 20);

	public static final Short GES_SIENET_IDENTIFIER = new Short((short) 19);

	public static final Short GES_SUMARIOS_IDENTIFIER = new Short((short) 12);

	public static final Short IMPORTACAO_LDAP_IDENTIFIER = new Short((short) 25);

	public static final Short IMS_XML_GENERATION_IDENTIFIER = new Short((short) 23);

	public static final Short ORGAOS_GESTAO_IDENTIFIER = new Short((short) 8);

    public static final Short SAS_IDENTIFIER = new Short((short) 11);

    public static final Short SMD_ADMINISTRATIVOS_IDENTIFIER = new Short((short) 15);
    
    /* IDs lookup */
    public static final class GroupsIds {

        /**
         * Turns a unique identifier into the group id the identity store uses. Only
         * LDAPOperationException is caught and mapped to null. An unchecked exception here would
         * escape from the static initialiser and leave GroupsIds unusable.
         */
        private static Short getGroupId(Short identifier) {
            try {
                return DIFModules.identityManager().group().getByUniqueIdentifier(identifier);
            } catch (LDAPOperationException e) {
                return null;
            }
        }
        
        /**
         * Each field makes one identity-store lookup during class initialisation, in declaration
         * order. Adding a group therefore adds one more lookup at that point.
         */
        public static final Short ALUMNI_GROUPID = getGroupId(ALUMNI_IDENTIFIER);

        public static final Short ALUNOS_GROUPID = getGroupId(ALUNOS_IDENTIFIER);

        public static final Short ALUNOS_LECCIONAMENTO_GROUPID = getGroupId(ALUNOS_LECCIONAMENTO_IDENTIFIER);

        public static final Short CANDIDATOS_GROUPID = getGroupId(CANDIDATOS_IDENTIFIER);

        public static final Short CONSULTA_PEDIDOS_REVISAO_GROUPID = getGroupId(CONSULTA_PEDIDOS_REVISAO_IDENTIFIER);

        public static final Short DOCENTES_GROUPID = getGroupId(DOCENTES_IDENTIFIER);

        public static final Short FUNCIONARIOS_ADMINISTRATIVOS_GROUPID = getGroupId(FUNCIONARIOS_ADMINISTRATIVOS_IDENTIFIER);

        public static final Short FUNCIONARIOS_GROUPID = getGroupId(FUNCIONARIOS_IDENTIFIER);

        public static final Short GES_PEDIDOS_REVISAO_GROUPID = getGroupId(GES_PEDIDOS_REVISAO_IDENTIFIER);

        public static final Short GES_SALAS_GROUPID = getGroupId(GES_SALAS_IDENTIFIER);

        public static final Short GES_SIENET_GROUPID = getGroupId(GES_SIENET_IDENTIFIER);

        public static final Short GES_SUMARIOS_GROUPID = getGroupId(GES_SUMARIOS_IDENTIFIER);

        public static final Short IMPORTACAO_LDAP_GROUPID = getGroupId(IMPORTACAO_LDAP_IDENTIFIER);

        public static final Short IMS_XML_GENERATION_GROUPID = getGroupId(IMS_XML_GENERATION_IDENTIFIER);

        public static final Short ORGAOS_GESTAO_GROUPID = getGroupId(ORGAOS_GESTAO_IDENTIFIER);

        public static final Short SAS_GROUPID = getGroupId(SAS_IDENTIFIER);

        public static final Short SMD_ADMINISTRATIVOS_GROUPID = getGroupId(SMD_ADMINISTRATIVOS_IDENTIFIER);

    }
}
