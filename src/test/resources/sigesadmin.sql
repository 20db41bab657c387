-- Data of tasks.sigesadmin.SigesAdminTest (ids 9101-9199, names ADM_*), reset before each test.
delete from sigesnet.difuser where userid between 9101 and 9199;
delete from sigesnet.difgroup where groupid between 9101 and 9199 or name like 'ADM\_%';
delete from sigesnet.usergroup where userid between 9101 and 9199;
delete from sigesnet.userdetail where userid between 9101 and 9199;
delete from sigesnet.application where applicationid = 9101;
delete from sigesnet.media where mediaid = 9101;
delete from sigesnet.service where serviceid = 'ADMSRV';
delete from sigesnet.serviceconfiguration where serviceconfigurationid in (9101, 9102);
delete from sigesnet.serviceconfigurationoperation where serviceconfigurationoperationid between 9101 and 9199;
delete from sigesnet.groupcredential where groupid between 9101 and 9199;
delete from sigesnet.usercredential where userid between 9101 and 9199;
delete from sigesnet.dynamicgroup where groupid between 9101 and 9199;
delete from sigesnet.groupdefinition where groupid between 9101 and 9199;
insert into sigesnet.difuser (userid, username, externalid) values (9101, 'adm_ana', 'uid=ana'), (9102, 'adm_rui', null);
insert into sigesnet.difgroup (groupid, name, description, parentgroupid) values
  (9101, 'ADM_BASE', 'Base', null), (9102, 'ADM_DOCENTES', 'Docentes', 9101), (9103, 'ADM_ALUNOS', 'Alunos', 9101);
insert into sigesnet.usergroup values (9101, 9102), (9102, 9103);
insert into sigesnet.userdetail values (9101, 'cd_funcionario', '7'), (9102, 'cd_funcionario', '8');
insert into sigesnet.application values (1, 9101, 'AdmApp');
insert into sigesnet.media values (9101, 'AdmWeb');
insert into sigesnet.service values ('ADMSRV', 1, 'Pautas', 'Lancar pautas');
insert into sigesnet.serviceconfiguration values (9101, 1, 9101, 9101, 'ADMSRV'), (9102, 1, 9101, 9101, 'ADMSRV');
insert into sigesnet.serviceconfigurationoperation values (9101, 9101, 'ver'), (9102, 9101, 'editar'), (9103, 9102, 'outra');
insert into sigesnet.groupcredential values (9102, 9101), (9102, 9102), (9103, 9103);
insert into sigesnet.usercredential values (9101, 9101);
insert into sigesnet.dynamicgroup (groupid, profileid, immediate) values (9103, 9101, 'S');
insert into sigesnet.groupdefinition values (9103), (9103);
