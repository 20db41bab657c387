-- Data of tasks.sigesadmin.SigesAdminTest (ids 9301-9399, names ADM_*), reset before each test.
delete from sigesnet.difuser where userid between 9301 and 9399 or username like 'adm\_%';
delete from sigesnet.difgroup where groupid between 9301 and 9399 or name like 'ADM\_%';
delete from sigesnet.usergroup where userid between 9301 and 9399;
delete from sigesnet.userdetail where userid between 9301 and 9399;
delete from sigesnet.application where applicationid = 9301;
delete from sigesnet.media where mediaid = 9301;
delete from sigesnet.service where serviceid = 'ADMSRV';
delete from sigesnet.serviceconfig where serviceconfigid in (9301, 9302);
delete from sigesnet.serviceconfigurationoperation where serviceconfigurationoperationid between 9301 and 9399;
delete from sigesnet.groupcredential where groupid between 9301 and 9399;
delete from sigesnet.usercredential where userid between 9301 and 9399;
delete from sigesnet.dynamicgroup where groupid between 9301 and 9399;
delete from sigesnet.groupdefinition where groupid between 9301 and 9399;
insert into sigesnet.difuser (userid, username, externalid) values (9301, 'adm_ana', 'uid=ana'), (9302, 'adm_rui', null);
insert into sigesnet.difgroup (groupid, name, description, parentgroupid) values
  (9301, 'ADM_BASE', 'Base', null), (9302, 'ADM_DOCENTES', 'Docentes', 9301), (9303, 'ADM_ALUNOS', 'Alunos', 9301);
insert into sigesnet.usergroup values (9301, 9302), (9302, 9303);
insert into sigesnet.userdetail values (9301, 'cd_funcionario', '7'), (9302, 'cd_funcionario', '8');
insert into sigesnet.application values (1, 9301, 'AdmApp');
insert into sigesnet.media values (9301, 'AdmWeb');
insert into sigesnet.service values ('ADMSRV', 1, 'Pautas', 'Lancar pautas');
insert into sigesnet.serviceconfig (serviceconfigid, providerid, applicationid, mediaid, serviceid) values
  (9301, 1, 9301, 9301, 'ADMSRV'), (9302, 1, 9301, 9301, 'ADMSRV');
insert into sigesnet.serviceconfigurationoperation values (9301, 9301, 'ver'), (9302, 9301, 'editar'), (9303, 9302, 'outra');
insert into sigesnet.groupcredential values (9302, 9301), (9302, 9302), (9303, 9303);
insert into sigesnet.usercredential values (9301, 9301);
insert into sigesnet.dynamicgroup (groupid, profileid, immediate) values (9303, 9301, 'S');
insert into sigesnet.groupdefinition values (9303), (9303);
