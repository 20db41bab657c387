-- Data of tasks.sigesadmin.DirectoryJobsTest (ids 9501-9599, names IDM_*/idm_*), reset before each test.
delete from sigesnet.difuser where userid between 9501 and 9599;
delete from sigesnet.difgroup where groupid between 9501 and 9599;
delete from sigesnet.usergroup where userid between 9501 and 9599 or groupid between 9501 and 9599;
delete from sigesnet.userdetail where userid between 9501 and 9599;
delete from sigesnet.dynamicgroup where groupid between 9501 and 9599;
delete from sigesnet.groupdefinition where groupid between 9501 and 9599;
insert into sigesnet.difuser (userid, username) values (9501, 'idm_ana'), (9502, 'idm_rui'), (9503, 'idm_eva');
insert into sigesnet.userdetail values (9501, 'cd_funcionario', '95001'), (9502, 'cd_funcionario', '95002'),
  (9503, 'cd_funcionario', '95003');
insert into sigesnet.difgroup (groupid, name, description, parentgroupid) values (9501, 'IDM_BASE', 'Base', null),
  (9502, 'IDM_DOC', 'Docentes', 9501), (9503, 'IDM_ANTIGO', 'Expired', 9501), (9504, 'IDM_ERRO', 'Bad item', 9501),
  (9505, 'IDM_VAZIO', 'No definitions', 9501);
-- IDM_DOC: department 951, or department 952 with function 2; IDM_ANTIGO ended yesterday; IDM_ERRO has item 9
insert into sigesnet.dynamicgroup (groupid, profileid, startdate, enddate) values (9502, 9501, now() - interval '1 day', null),
  (9503, 9501, null, now() - interval '1 day'), (9504, 9501, null, null), (9505, 9501, null, null);
insert into sigesnet.groupdefinition values (9502, 1, 9501, 1, '951', null), (9502, 2, 9501, 1, '952', null),
  (9502, 2, 9501, 3, '2', null), (9503, 1, 9501, 1, '951', null), (9504, 1, 9501, 9, '1', null);
insert into sigesnet.usergroup values (9503, 9502), (9502, 9503), (9501, 9505);
